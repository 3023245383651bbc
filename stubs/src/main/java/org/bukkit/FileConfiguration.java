// Bukkit API stand-in.
package org.bukkit;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;
	public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

	public Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * A non-string value throws here, where Bukkit returns its text.
	 */
	public String getString(String path) { return (String) get(path); }
	public List<String> getStringList(String path) { return (List<String>) get(path); }
}

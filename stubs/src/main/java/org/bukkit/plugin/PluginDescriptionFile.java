// Bukkit API stand-in: plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import org.bukkit.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(InputStream in) { super(in); }
	public String getName() { return getString("name"); }
	public String getVersion() { return getString("version"); }
	/**
	 * Returns the raw YAML value, not Bukkit's list.
	 */
	public Object getAuthors() { return get("authors"); }
	public String getDescription() { return getString("description"); }
	public String getWebsite() { return getString("website"); }
}

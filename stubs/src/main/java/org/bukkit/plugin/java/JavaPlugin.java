// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public PluginDescriptionFile getDescription() { return description; }
	public Bukkit getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
	public void onDisable() {}

	public Command getCommand(String name) {
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		// A plugin.yml without commands throws here, where Bukkit returns null.
		return declared.containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	private File configFile() { return new File(getServer().pluginsFolder, description.getName() + "/config.yml"); }

	public void saveDefaultConfig() {
		File file = configFile();
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if(!file.exists()) Files.copy(in, file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	/**
	 * A missing file throws here, while Bukkit gives an empty configuration with the jar's
	 * config.yml as defaults.
	 */
	public void reloadConfig() {
		try(InputStream in = new FileInputStream(configFile())) {
			config = new FileConfiguration(in);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

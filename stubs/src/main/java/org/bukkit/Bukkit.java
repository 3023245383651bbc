// Stand-in for Bukkit and its server: loads a plug-in jar and plays input lines against it.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server;
	public final File pluginsFolder;
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private JavaPlugin plugin;

	public Bukkit(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each construction replaces the static server, whereas Bukkit's server is set once.
		server = this;
	}

	public static void main(String[] args) throws Exception {
		new Bukkit(new File("plugins")).load(new File(args[0])).serve(new Scanner(System.in));
	}

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	public ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
	/**
	 * The plugin argument is ignored, whereas Bukkit records the owning plugin with each listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public Bukkit load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getString("main");
		plugin = (JavaPlugin) loader.loadClass(main).getConstructor().newInstance();
		plugin.onEnable();
		return this;
	}

	public void serve(Scanner in) {
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			try {
				run(line);
			} catch(Exception e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if(words[1].startsWith("/")) {
			Command command = plugin.getCommand(words[1].substring(1));
			CommandSender sender = words[0].equals("console") ? getConsoleSender() : player(words[0]);
			// The executor is called directly and a false return is ignored, where Bukkit would
			// send the command's usage message.
			command.executor.onCommand(sender, command, command.getName(), Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		Player player = player(words[0]);
		if(words[1].equals("grant")) {
			player.permissions.add(words[2]);
		}else if(words[1].equals("hold")) {
			player.hand = Material.valueOf(words[2].toUpperCase());
		}else if(words[1].equals("move")) {
			player.world = world(words[2]);
			player.location = new Location(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
			for(Listener listener : listeners) {
				for(Method method : listener.getClass().getMethods()) {
					if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerMoveEvent.class) {
						method.invoke(listener, new PlayerMoveEvent(player));
					}
				}
			}
		}
	}

	private Player player(String name) { return players.computeIfAbsent(name, n -> new Player(n, world("world"))); }
	private World world(String name) { return worlds.computeIfAbsent(name, World::new); }
}

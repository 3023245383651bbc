/*
 * Plugin entry point: creates the shared Methods instance, registers the move listener and both
 * command executors, writes the default config, and prints plugin details to the console on enable
 * and disable. Other classes reach the scaffold list and the message prefix through its static
 * fields, so they rely on onEnable having run first.
 */
package hu.torralio;

import Command.PerScaffold;
import Command.ScaffReload;

import Short.Methods;

import TorsaLor.ScaffoldEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SkyScaffold extends JavaPlugin implements Listener{
	private static SkyScaffold plugin;
	public static Methods methods;
	PluginDescriptionFile pdfile = this.getDescription();
	/**
	 * Field initialisers run at construction, before onEnable, so pdfile and console are ready for
	 * both lifecycle methods.
	 */
	ConsoleCommandSender console = getServer().getConsoleSender();
	public static String prefix = "§4[§c§lSkyScaffold§4] §7";
	@Override
	public void onEnable() {
		plugin = this;
		// Created before the listener and commands are registered, because both read this static
		// field whenever they fire.
		methods = new Methods(plugin);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		//Registering ScaffoldEvent class
		Bukkit.getServer().getPluginManager().registerEvents(new ScaffoldEvent(this), this);
		
		//Registering Scaffold Commands
		getCommand("scaffold").setExecutor(new PerScaffold(this));
		getCommand("scaffreload").setExecutor(new ScaffReload(this));
		// Writes the bundled config.yml only when no file exists yet, so edited settings are kept.
		saveDefaultConfig();
		
		//Basic information
		console.sendMessage("§6++++++++++++ " + prefix + "§6++++++++++++");
		console.sendMessage("§bPlugin name: §8" + pdfile.getName());
		console.sendMessage("§bPlugin version: §8" + pdfile.getVersion());
		console.sendMessage("§bPlugin author: §8" + pdfile.getAuthors());
		console.sendMessage("§bPlugin description: §8" + pdfile.getDescription());
		console.sendMessage("§bWebsite: §8" + pdfile.getWebsite());
		console.sendMessage("§aThe Plugin has been Enabled!");
		console.sendMessage("§6++++++++++++ " + prefix + "§6++++++++++++");
	}
	@Override
	public void onDisable() {
		super.onDisable();
		
		//Basic information
		console.sendMessage("§6++++++++++++ " + prefix + "§6++++++++++++");
		console.sendMessage("§bPlugin name: §8" + pdfile.getName());
		console.sendMessage("§bPlugin version: §8" + pdfile.getVersion());
		console.sendMessage("§bPlugin author: §8" + pdfile.getAuthors());
		console.sendMessage("§bPlugin description: §8" + pdfile.getDescription());
		console.sendMessage("§bWebsite: §8" + pdfile.getWebsite());
		console.sendMessage("§cThe Plugin has been Disabled!");
		console.sendMessage("§6++++++++++++ " + prefix + "§6++++++++++++");
	}
}

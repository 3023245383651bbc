// Bukkit API stand-in; a player is its own inventory.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public Material hand = Material.AIR;
	public World world;
	public Location location = new Location(0, 64, 0);

	public Player(String name, World world) {
		prefix = "[" + name + "] ";
		this.world = world;
	}

	/**
	 * Only granted names count, while Bukkit also applies defaults and operator status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return new Location(location.x, location.y, location.z); }
	public World getWorld() { return world; }
	public Player getInventory() { return this; }
	public ItemStack getItemInMainHand() { return new ItemStack(hand); }
}

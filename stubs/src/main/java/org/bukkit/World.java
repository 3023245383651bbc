// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

public class World {
	private final String name;
	/**
	 * Unset blocks read as AIR, unlike generated terrain.
	 */
	final Map<String, Material> blocks = new HashMap<>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public Block getBlockAt(Location l) {
		return new Block(this, (int) Math.floor(l.x) + " " + (int) Math.floor(l.y) + " " + (int) Math.floor(l.z));
	}
}

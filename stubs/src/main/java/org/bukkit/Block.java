// Bukkit API stand-in.
package org.bukkit;

public class Block {
	private final World world;
	private final String at;
	Block(World world, String at) { this.world = world; this.at = at; }
	public Material getType() { return world.blocks.getOrDefault(at, Material.AIR); }
	public void setType(Material type) {
		world.blocks.put(at, type);
		// Prints every change, which Bukkit does not.
		System.out.println("block " + world.getName() + " " + at + " " + type);
	}
}

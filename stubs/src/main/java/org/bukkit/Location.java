// Bukkit API stand-in.
package org.bukkit;

public class Location {
	public double x, y, z;
	/**
	 * Has no world, unlike Bukkit's Location.
	 */
	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getY() { return y; }
	public void setY(double y) { this.y = y; }
}

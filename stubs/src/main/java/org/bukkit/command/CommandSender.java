// Bukkit API stand-in.
package org.bukkit.command;

public class CommandSender {
	protected String prefix = "";
	/**
	 * Writes prefixed text to standard output.
	 */
	public void sendMessage(String message) { System.out.println(prefix + message); }
}

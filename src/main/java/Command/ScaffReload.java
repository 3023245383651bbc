/*
 * Reloads the plugin configuration from disk for players with scaffold.reload, so later config
 * reads see edited settings. Other players and the console get configured messages instead, and
 * the method returns true in every case.
 */
package Command;

import hu.torralio.SkyScaffold;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScaffReload implements CommandExecutor{
	private SkyScaffold ss;
	public ScaffReload(SkyScaffold skyscaffold) {
		this.ss = skyscaffold;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player)sender;
			if(cmd.getName().equalsIgnoreCase("scaffreload")) {
				if(p.hasPermission("scaffold.reload")) {
					// Config reads from here on, including the settings used by the move listener,
					// see the reloaded file.
					ss.reloadConfig();
					p.sendMessage(SkyScaffold.prefix + "The Plugin has been reloaded!");
				}else {
					p.sendMessage(SkyScaffold.prefix + ss.getConfig().getString("Messages.No-permission").replace("&", "§"));
				}
			}
		}else {
			sender.sendMessage(SkyScaffold.prefix + ss.getConfig().getString("Messages.Console-used-command").replace("&", "§"));
		}
		return true;
	}

}

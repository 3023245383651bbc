/*
 * Toggles a player's scaffold mode through the shared list in SkyScaffold.methods: the player is
 * added when absent and removed when present. When Settings.Permission-needed is true, the toggle
 * also needs the scaffold.use permission and no arguments. Console senders get a configured
 * message. It returns true in every case, so Bukkit never prints the command's usage text.
 */
package Command;

import hu.torralio.SkyScaffold;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PerScaffold implements CommandExecutor{
	private SkyScaffold ss;
	public PerScaffold(SkyScaffold skyscaffold) {
		this.ss = skyscaffold;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(ss.getConfig().getBoolean("Settings.Permission-needed")) {
				// The name and argument checks apply only on this branch; the else branch toggles
				// whatever arguments are given.
				if(cmd.getName().equalsIgnoreCase("scaffold") && args.length == 0) {
					if(p.hasPermission("scaffold.use")) {
						if(!SkyScaffold.methods.scaff.contains(p)) {
							SkyScaffold.methods.AddScaffoldAbility(p);
						}else {
							SkyScaffold.methods.RemoveScaffoldAbility(p);
						}
					}else {
						p.sendMessage(SkyScaffold.prefix + ss.getConfig().getString("Messages.No-permission").replace("&", "§"));
					}
				}
			}
			else {
				if(!SkyScaffold.methods.scaff.contains(p)) {
					SkyScaffold.methods.AddScaffoldAbility(p);
				}else {
					SkyScaffold.methods.RemoveScaffoldAbility(p);
				}
			}
		}else {
			sender.sendMessage(SkyScaffold.prefix + ss.getConfig().getString("Messages.Console-used-command").replace("&", "§"));
		}
		return true;
	}

}

/*
 * On each player movement, fills the air block directly under a scaffold-mode player with the
 * configured block. This happens only in worlds listed in Settings.Allowed-world, and only while
 * the player's main hand holds that same block type.
 */
package TorsaLor;

import hu.torralio.SkyScaffold;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class ScaffoldEvent implements Listener{
	private SkyScaffold ss;
	public ScaffoldEvent(SkyScaffold skyscaffold) {
		this.ss = skyscaffold;
	}
	@EventHandler
	public void Mozgas(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		World w = p.getWorld();
		if (SkyScaffold.methods.scaff.contains(p)) {
			if(ss.getConfig().getStringList("Settings.Allowed-world").contains(w.getName())) {
				if(p.getInventory().getItemInMainHand().getType() == Material.valueOf(ss.getConfig().getString("Settings.Allowed-block").toUpperCase())) {
					// Lowers the copied location by one: a player standing at y 64.0 checks y
					// 63.0. An unknown Settings.Allowed-block name makes valueOf throw.
					loc.setY(loc.getY() - 1);
					if(w.getBlockAt(loc).getType() == Material.AIR) {
						w.getBlockAt(loc).setType(Material.valueOf(ss.getConfig().getString("Settings.Allowed-block").toUpperCase()));
					}
				}
			}
		}
	}
}

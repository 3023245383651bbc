/*
 * Holds the list of players in scaffold mode and toggles membership. Each change is reported to
 * the player with a configured message whose & codes become § colour codes.
 */
package Short;

import hu.torralio.SkyScaffold;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Methods implements Listener{
    public List<Player> scaff = new ArrayList<Player>();
    private SkyScaffold ss;
    public Methods(SkyScaffold skyscaffold) {
    	this.ss = skyscaffold;
    }
    public void AddScaffoldAbility(Player p) {
    	// Nothing here checks for duplicates; the command handler adds a player only after
    	// contains returns false.
    	scaff.add(p);
    	p.sendMessage(SkyScaffold.prefix + ss.getConfig().getString("Messages.Scaff-on").replace("&", "§"));
    }
    public void RemoveScaffoldAbility(Player p) {
    	scaff.remove(p);
    	p.sendMessage(SkyScaffold.prefix + ss.getConfig().getString("Messages.Scaff-off").replace("&", "§"));
    }
}

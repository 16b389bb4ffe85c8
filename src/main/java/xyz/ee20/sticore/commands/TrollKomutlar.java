/*
 * Watches typed commands and reacts to three names. /dupe kills the player and cancels the
 * command, while /kurallar and /rules disconnect the player with a fixed message.
 */
package xyz.ee20.sticore.commands;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class TrollKomutlar implements Listener {

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent evt) {
        String msg = evt.getMessage().toLowerCase();
        // A match needs either the exact word or the word followed by a space, so "/dupe 5"
        // matches but "/duped" does not.
        if (msg.startsWith("/dupe ") || msg.equals("/dupe")) {
            Player player = evt.getPlayer();
            if (player != null) {
            	player.setHealth(0);
            	player.sendMessage(ChatColor.GOLD + "enayiiiiiiiii");
                evt.setCancelled(true);
            }
        }
        if (msg.startsWith("/kurallar ") || msg.equals("/kurallar")) {
        	Player player = evt.getPlayer();
            if (player != null) {
            	// Unlike the /dupe branch, the event is not cancelled here, so the kick is this
            	// handler's only effect.
            	player.kickPlayer("Ulan dalyarak, senin sorunun ne? Burası bir anarşi sunucusu. KURAL YOK!");
            }
        }
        if (msg.startsWith("/rules ") || msg.equals("/rules")) {
        	Player player = evt.getPlayer();
            if (player != null) {
            	player.kickPlayer("There are no rules. Are you some kind of retard?");
            }
        }
    }
}

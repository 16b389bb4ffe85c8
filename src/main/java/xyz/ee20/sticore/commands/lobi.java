/*
 * Answers lobby-style commands by sending the player the name of another command to use. /lobby,
 * /lobi or /hub reply with /koruma, and /cpvp or /pvp reply with /kristalpvp.
 */
package xyz.ee20.sticore.commands;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class lobi implements Listener {
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent evt) {
		String msg = evt.getMessage().toLowerCase();
		if (msg.startsWith("/lobby ") || msg.equals("/lobby") || msg.startsWith("/lobi ") || msg.equals("/lobi") || msg.startsWith("/hub ") || msg.equals("/hub")) {
			Player player = evt.getPlayer();
			if (player != null) {
				// The event is not cancelled, so the typed command still goes on to be processed
				// after this reply.
				player.sendMessage("/koruma");
			}
		} if (msg.startsWith("/cpvp ") || msg.equals("/cpvp") || msg.startsWith("/pvp ") || msg.equals("/pvp")) { 
			Player player = evt.getPlayer();
			if (player != null) {
				player.sendMessage("/kristalpvp");
			}
		}
	}
}

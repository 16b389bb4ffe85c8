/*
 * Enforces a command whitelist taken from the configuration by cancelling any command whose first
 * word is not listed. Operators can optionally be exempted. Chat messages are also stored per
 * player.
 */
package xyz.ee20.sticore.commands;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

import xyz.ee20.sticore.Main;

public class KomutBeyazListesi implements Listener {

	Main plugin;

	public KomutBeyazListesi(Main plugin) {
		this.plugin = plugin;
	}

	ConcurrentHashMap<Player, String> messages = new ConcurrentHashMap<Player, String>();

	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onCommandPreprocess(PlayerCommandPreprocessEvent evt) {
		// The command is lowercased and cut at the first space, so "/Home set" is checked as
		// "/home". Whitelist entries therefore match only if they are lowercase and include the
		// leading slash.
		String msg = evt.getMessage().toLowerCase();
		// With the bypass setting on, the only extra condition is that operators are exempt. With
		// it off, the same check applies to everyone.
		if (plugin.getConfigBoolean("YetkililerBypassEdebilsinMi")) {
			if (!plugin.getConfig().getList("KullanılabilirKomutlar").contains(msg.split(" ")[0])
					&& plugin.getConfigBoolean("KomutBeyazListesi") && !evt.getPlayer().isOp()) {
				evt.getPlayer().sendMessage(plugin.getConfig().getString("EngelliKomutMesajı"));
				evt.setCancelled(true);
			}
		} else {
			if (!plugin.getConfig().getList("KullanılabilirKomutlar").contains(msg.split(" ")[0])
					&& plugin.getConfigBoolean("KomutBeyazListesi")) {
				evt.getPlayer().sendMessage(plugin.getConfig().getString("EngelliKomutMesajı"));
				evt.setCancelled(true);
			}
		}
	}

	@EventHandler
	private void onChat(AsyncPlayerChatEvent evt) {
		messages.put(evt.getPlayer(), evt.getMessage());
	}
}

// Stand-in for the Bukkit API: a line that a player sent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {

	private final Player player;
	/**
	 * Bukkit's PlayerEvent holds only the player; the message belongs to its subclasses.
	 */
	private final String message;

	PlayerEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}
}

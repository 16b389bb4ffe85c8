// Stand-in for the Bukkit API and a Minecraft server: a player, whose messages go to the console.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private boolean op;
	private String locale = "en_us";
	private Location bed;

	public Player(String name) {
		this.name = name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Every permission follows op here; Bukkit also grants non-ops the permissions whose
		// default is true.
		return op;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public Location getBedSpawnLocation() {
		return bed;
	}

	public void setBedSpawnLocation(Location location) {
		bed = location;
	}

	public void setHealth(double health) {
		System.out.println(name + " health set to " + health);
	}

	public void kickPlayer(String message) {
		System.out.println(name + " kicked: " + message);
		Bukkit.getOnlinePlayers().remove(this);
	}
}

// Stand-in for the Bukkit API: the colours the plug-in names, as § codes.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colours exist in this stub.
	 */
	AQUA('b'), RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}

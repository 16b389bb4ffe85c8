/*
 * Chat helpers: a coloured prefix, &-code translation on send, and a Turkish
 * days-hours-minutes-seconds form of a millisecond span.
 */
package xyz.ee20.sticore.util;

import org.bukkit.command.CommandSender;

public class Utils {

	public static String getPrefix() {
		return "§8[§cSTICore§8] §r";
	}

	/** Turns &amp; codes into § codes, as OzelSayKomutu does, and sends the message. */
	public static void sendMessage(CommandSender sender, String message) {
		sender.sendMessage(message.replaceAll("&([a-zA-Z0-9])", "§$1"));
	}

	public static String getFormattedInterval(long ms) {
		// Example: 90061000 ms is 90061 s, which gives 1 gün 1 saat 1 dakika 1 saniye.
		long saniye = ms / 1000;
		return String.format("%d gün %d saat %d dakika %d saniye", saniye / 86400, saniye / 3600 % 24,
				saniye / 60 % 60, saniye % 60);
	}
}

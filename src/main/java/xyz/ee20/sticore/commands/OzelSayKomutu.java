/*
 * Replaces the say command. With sticore.admin and at least one argument, it broadcasts the
 * configured prefix followed by the arguments, with & colour codes translated.
 */
package xyz.ee20.sticore.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import xyz.ee20.sticore.Main;
import xyz.ee20.sticore.util.Utils;

public class OzelSayKomutu implements CommandExecutor {

	Main plugin;

	public OzelSayKomutu(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
		if (cmd.getName().equalsIgnoreCase("say") && args.length > 0 && sender.hasPermission("sticore.admin")) {
			String msg = plugin.getConfig().getString("SayFormatı");

			// Each argument is followed by a space, so "/say hi there" appends "hi there " with a
			// trailing space.
			for (int i = 0; i < args.length; i++) {
				msg += args[i];
				msg += " ";
			}
			// Any & followed by a letter or digit becomes the section sign, so "&aHi" turns into
			// "§aHi". This also applies to codes inside the configured prefix.
			msg = msg.replaceAll("&([a-zA-Z0-9])", "§$1");
			plugin.getServer().broadcastMessage(msg);
		} else if (cmd.getName().equalsIgnoreCase("say") && args.length == 0 && sender.hasPermission("sticore.admin")) {
			sender.sendMessage(Utils.getPrefix() + ChatColor.GOLD + "Bir mesaj girmelisiniz.");
		} else {
			sender.sendMessage(Utils.getPrefix() + ChatColor.RED + "İzniniz yok.");
		}
		return true;
	}
}

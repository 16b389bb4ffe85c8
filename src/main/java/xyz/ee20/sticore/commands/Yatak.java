/*
 * Tells a player whether they have a bed spawn point and, if so, its block coordinates. It picks
 * Turkish or English text from the client locale. The console gets a refusal instead.
 */
package xyz.ee20.sticore.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.ee20.sticore.util.Utils;

public class Yatak implements CommandExecutor {

    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (sender instanceof Player) {
        	Player player = (Player) sender;
            // May be null when no bed spawn is set. It is dereferenced only in the branch where
            // the bed spawn has been checked to be non-null.
            Location location = player.getBedSpawnLocation();
            if (Bukkit.getOnlinePlayers().contains(player)) {
                if (player.getBedSpawnLocation() == null) {
                    // Any locale beginning with "tr", such as "tr_tr", gets Turkish text; every
                    // other locale falls back to English.
                    if (player.getLocale().startsWith("tr")) {
                        Utils.sendMessage(player, "&4Yatak spawnpoint'iniz bulunmuyor.");
                    } else {
                        Utils.sendMessage(player, "&4You don't have any bed set.");
                    }
                } else {
                    if (player.getLocale().startsWith("tr")) {
                        Utils.sendMessage(player, "&6Bir yatağa yatmışsınız!");
                        // getBlockX/Y/Z round down to whole block coordinates, so a spawn at x =
                        // -3.5 shows as -4.
                        Utils.sendMessage(player, "&6Koordinatları (XYZ) : " + ChatColor.AQUA + location.getBlockX() + " / " + location.getBlockY() + " / " + location.getBlockZ());
                        Utils.sendMessage(player, "&6Aman bedtrap yemeyin ha :D");
                    } else {
                        Utils.sendMessage(player, "&6Found a bed set!");
                        Utils.sendMessage(player, "&6Coordinates (XYZ) : " + ChatColor.AQUA + location.getBlockX() + " / " + location.getBlockY() + " / " + location.getBlockZ());
                    }
                }
            }
        } else {
            sender.sendMessage(ChatColor.RED + "Konsolun nereye yattığına bakamazsın :D");
        }
        return true;
    }
}

/*
 * Answers the uptime command with the milliseconds elapsed since Main.startTime, formatted by
 * Utils.getFormattedInterval. Any sender may use it, and arguments are ignored.
 */
package xyz.ee20.sticore.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import xyz.ee20.sticore.Main;
import xyz.ee20.sticore.util.Utils;

public class UptimeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Utils.sendMessage(sender, "&6Bu sunucu&r&c " + Utils.getFormattedInterval(System.currentTimeMillis() - Main.startTime) + "&r&6 süredir açık");
        return true;
    }
}

/*
 * Handles the plugin's main command. A sender with the sticore.base permission picks a subcommand
 * by the first argument: reload the configuration, show the plugin version, or print a help list.
 * A sender without that permission gets only a version banner. Tab completion offers the same
 * three subcommand words.
 */
package xyz.ee20.sticore.commands;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.event.Listener;

import xyz.ee20.sticore.Main;
import xyz.ee20.sticore.antilag.IsikGuncellemesiLagi;
import xyz.ee20.sticore.util.Utils;

public class AnaKomut implements TabExecutor, Listener {

	Main plugin;

	public AnaKomut(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if (sender.hasPermission("sticore.base")) {
			if (args.length > 0) {
				// Subcommands match without regard to case, so "YENILE" also works. A first
				// argument that matches none of the three branches sends nothing at all.
				if (args[0].equalsIgnoreCase("yenile")) {
					// The file is looked up at a fixed path relative to the server's working
					// directory. If it is absent, saveDefaultConfig writes the bundled default
					// first, so reloadConfig has a file to read.
					File config = new File("plugins/STICore/config.yml");
					if (!config.exists()) {
						Utils.sendMessage(sender, Utils.getPrefix()
								+ "&aYapılandırma dosyası bulunamadı! Yeniden oluşturuluyor...");
						Main.getPlugin().saveDefaultConfig();
					}
					plugin.reloadConfig();
					// Runs after reloadConfig, so this reload happens against the freshly loaded
					// configuration rather than the previous one.
					IsikGuncellemesiLagi.reload();
					Utils.sendMessage(sender,
							Utils.getPrefix() + "&aYapılandırma dosyası başarıyla yeniden yüklendi.");
				} else if (args[0].equalsIgnoreCase("versiyon")) {
					Utils.sendMessage(sender,
							Utils.getPrefix() + "&6Versiyon &r&c" + plugin.getDescription().getVersion());
				} else if (args[0].equalsIgnoreCase("yardim")) {
					Utils.sendMessage(sender, Utils.getPrefix() + "&1---&r " + Utils.getPrefix()
							+ "&r&4 kodcu42 tarafından yapıldı&r&6 Yardım &r&1---");
					Utils.sendMessage(sender,
							Utils.getPrefix() + "&6 /sti yenile |&r&e Yapılandırma dosyasını yeniden yükler.");
					Utils.sendMessage(sender,
							Utils.getPrefix() + "&6 /sti versiyon |&r&e Plugin sürümünü gösterir.");
					Utils.sendMessage(sender,
							Utils.getPrefix() + "&6 /sti yardim |&r&e Bu sayfayı gösterir.");
					Utils.sendMessage(sender, Utils.getPrefix()
							+ "&6 /world <end | dünya | nether> |&r&e Dünyalar arasında geçiş yapmanızı sağlar.");
					Utils.sendMessage(sender, Utils.getPrefix()
							+ "&6 /envanter <ec | inv> |&r&e Oyuncuların ender sandıklarını ve envanterlerini görüntülemenizi sağlar.");
					Utils.sendMessage(sender,
							Utils.getPrefix() + "&6 /uuid <oyuncuİsmi> | &r&e Belirttiğiniz oyuncu adının uuid'sini verir.");
					Utils.sendMessage(sender, Utils.getPrefix()
							+ "&6 /bed veya /yatak |&r&e Bir yatağa yatıp yatmadığınızı söyler.");
					Utils.sendMessage(sender, Utils.getPrefix()
							+ "&6 /hiz <0-1.0> |&r&e Uçma hızınızı ayarlar. 0.32 ayarlamanız tavsiye edilir.");
					Utils.sendMessage(sender, Utils.getPrefix()
							+ "&6 /uptime |&r&e Sunucunun ne kadar süredir açık olduğunu gösterir.");
					Utils.sendMessage(sender, Utils.getPrefix()
							+ "&6 /baglantimesajlari |&r&e Bağlantı mesajlarını açıp kapatmanızı sağlar.");
				}
			} else {
				Utils.sendMessage(sender, Utils.getPrefix()
						+ "&6Lütfen yardım almak için &r&c/sti yardim&r&6 komutunu kullanın.");
			}
		} else {
			// Senders lacking sticore.base are not told they lack permission; they get the
			// plugin's credit and version line instead.
			Utils.sendMessage(sender,
					Utils.getPrefix() + "&6Bu sunucu&r " + Utils.getPrefix() + "&4by kodcu42 &6Versiyon&r&c "
							+ plugin.getDescription().getVersion() + "&r&6 kullanıyor. https://kodcu42.example/STICore");
		}
		// Always returns true, so Bukkit never prints the command's usage text, whichever branch
		// ran.
		return true;
	}

	@Override
	public List<String> onTabComplete(final CommandSender sender, final Command cmd, final String label,
			final String[] args) {
		// The same three fixed words are offered at every argument position and are not filtered
		// by what has been typed so far.
		if (args.length > 0) {
			return Arrays.asList("yenile", "versiyon", "yardim");
		}
		return null;
	}
}

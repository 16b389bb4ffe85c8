/*
 * Enables the plug-in. onEnable stores itself for the static getPlugin and stamps startTime for
 * /uptime. It then writes the default config.yml if none exists and loads the light-lag limits.
 * Last, it binds four commands to their executors and registers four listeners. The order matters,
 * because IsikGuncellemesiLagi.reload reads the config through getPlugin.
 */
package xyz.ee20.sticore;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.ee20.sticore.antilag.IsikGuncellemesiLagi;
import xyz.ee20.sticore.commands.AnaKomut;
import xyz.ee20.sticore.commands.KomutBeyazListesi;
import xyz.ee20.sticore.commands.OzelSayKomutu;
import xyz.ee20.sticore.commands.TrollKomutlar;
import xyz.ee20.sticore.commands.UptimeCommand;
import xyz.ee20.sticore.commands.Yatak;
import xyz.ee20.sticore.commands.lobi;

public class Main extends JavaPlugin {

	/**
	 * Epoch milliseconds at enable. It is public and mutable, so the test moves it back to fake a
	 * longer uptime.
	 */
	public static long startTime;
	private static Main plugin;

	public static Main getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		plugin = this;
		startTime = System.currentTimeMillis();
		saveDefaultConfig();
		IsikGuncellemesiLagi.reload();
		getCommand("sti").setExecutor(new AnaKomut(this));
		getCommand("say").setExecutor(new OzelSayKomutu(this));
		getCommand("uptime").setExecutor(new UptimeCommand());
		getCommand("yatak").setExecutor(new Yatak());
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new KomutBeyazListesi(this), this);
		pm.registerEvents(new TrollKomutlar(), this);
		pm.registerEvents(new lobi(), this);
		pm.registerEvents(new IsikGuncellemesiLagi(), this);
	}

	public boolean getConfigBoolean(String key) {
		return getConfig().getBoolean(key);
	}
}

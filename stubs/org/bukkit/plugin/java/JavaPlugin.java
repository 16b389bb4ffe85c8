// Stand-in for the Bukkit API: a plug-in, described by plugin.yml, with its data in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile(
			JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private FileConfiguration config;

	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	private File getConfigFile() {
		return new File("plugins/" + description.getName(), "config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Adds no defaults from the bundled config.yml, unlike Bukkit, so keys missing from the
		// file read as empty.
		config = new FileConfiguration(getConfigFile());
	}

	public void saveDefaultConfig() {
		File file = getConfigFile();
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}

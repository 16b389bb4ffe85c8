// Stand-in for a Minecraft server: loads the plug-in, then takes the console lines of the README.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			server.line(line);
		}
	}

	public static Server start() throws ReflectiveOperationException {
		Server server = new Server();
		Bukkit.server = server;
		PluginDescriptionFile yml = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		yml.getCommands().forEach((name, values) -> {
			Command command = new Command(name);
			server.commands.put(name, command);
			// Aliases must be a YAML list here; Bukkit also accepts a single string.
			for (Object alias : (List<?>) values.getOrDefault("aliases", List.of())) {
				server.commands.put((String) alias, command);
			}
		});
		((JavaPlugin) Class.forName(yml.getMain()).getDeclaredConstructor().newInstance()).onEnable();
		System.out.println("Enabled " + yml.getName() + " v" + yml.getVersion());
		return server;
	}

	public void line(String line) {
		String[] w = line.split(" ");
		if (line.matches("\\w+: .*")) {
			send(line.substring(0, line.indexOf(':')), line.substring(line.indexOf(':') + 2));
			return;
		}
		switch (w[0]) {
			case "op" -> player(w[1]).setOp(true);
			case "locale" -> player(w[1]).setLocale(w[2]);
			case "spawnpoint" -> player(w[1]).setBedSpawnLocation(
					new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			case "place" -> {
				BlockPlaceEvent evt = new BlockPlaceEvent(
						new Block(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])));
				pluginManager.callEvent(evt);
				System.out.println(w[1] + (evt.isCancelled() ? ": placement cancelled" : ": block placed"));
			}
			default -> dispatch(console, line, false);
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	private void send(String name, String text) {
		Player player = player(name);
		if (text.endsWith("\t")) {
			dispatch(player, text.substring(1, text.length() - 1), true);
		} else if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent evt = new PlayerCommandPreprocessEvent(player, text);
			pluginManager.callEvent(evt);
			if (!evt.isCancelled()) {
				dispatch(player, evt.getMessage().substring(1), false);
			}
		} else {
			AsyncPlayerChatEvent evt = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(evt);
			if (!evt.isCancelled()) {
				broadcastMessage("<" + name + "> " + evt.getMessage());
			}
		}
	}

	private void dispatch(CommandSender sender, String line, boolean tab) {
		String[] parts = line.split(" ", tab ? -1 : 0);
		Command command = commands.get(parts[0].toLowerCase());
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		if (command == null) {
			sender.sendMessage("Unknown command: " + parts[0]);
		} else if (tab) {
			sender.sendMessage(String.valueOf(command.tabComplete(sender, parts[0], args)));
		} else {
			command.execute(sender, parts[0], args);
		}
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing here, unlike Bukkit, where it returns how many recipients got the message.
	 */
	public void broadcastMessage(String message) {
		console.sendMessage(message);
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}
}

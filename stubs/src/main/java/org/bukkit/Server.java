// Minecraft server stand-in; main runs the plug-in with one op and the NAME@IP players.
package org.bukkit;

import java.io.*;
import java.net.InetAddress;
import java.util.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event.Type;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> onlinePlayers = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	/**
	 * Bukkit's Server is an interface without main. Here players run one at a time: pre-login
	 * first, then join only if no kick message was set.
	 */
	public static void main(String[] args) throws Exception {
		FileConfiguration description = new FileConfiguration(), config = new FileConfiguration();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		File file = new File("plugins/" + description.getProperty("name") + "/config.yml");
		if (file.exists()) {
			config.load(new FileReader(file));
		}
		Server server = new Server();
		server.onlinePlayers.add(new Player("op", true));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.initialize(server, config);
		plugin.onEnable();
		for (String arg : args) {
			String[] player = arg.split("@");
			PlayerPreLoginEvent login = new PlayerPreLoginEvent(player[0], InetAddress.getByName(player[1]));
			for (PlayerListener listener : server.pluginManager.getListeners(Type.PLAYER_PRELOGIN)) {
				listener.onPlayerPreLogin(login);
			}
			if (login.getKickMessage() != null) {
				System.out.println("\n" + player[0] + " was kicked: " + login.getKickMessage());
				continue;
			}
			Player online = new Player(player[0], false);
			server.onlinePlayers.add(online);
			System.out.println("\n" + player[0] + " joined the game");
			for (PlayerListener listener : server.pluginManager.getListeners(Type.PLAYER_JOIN)) {
				listener.onPlayerJoin(new PlayerJoinEvent(online));
			}
		}
		plugin.onDisable();
	}
}

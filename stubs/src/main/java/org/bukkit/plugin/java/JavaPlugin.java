// Minecraft server stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private FileConfiguration config;

	public final void initialize(Server server, FileConfiguration config) {
		this.server = server;
		this.config = config;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Gives whatever initialize stored, or null before it, whereas Bukkit loads config.yml on
	 * first call.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public abstract void onEnable();

	public abstract void onDisable();
}

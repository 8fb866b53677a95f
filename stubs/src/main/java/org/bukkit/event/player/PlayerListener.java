// Minecraft server stand-in.
package org.bukkit.event.player;

public class PlayerListener {
	public void onPlayerPreLogin(PlayerPreLoginEvent event) {
	}

	public void onPlayerJoin(PlayerJoinEvent event) {
	}
}

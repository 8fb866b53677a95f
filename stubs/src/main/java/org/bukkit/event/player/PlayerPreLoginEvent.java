// Minecraft server stand-in.
package org.bukkit.event.player;

import java.net.InetAddress;

public class PlayerPreLoginEvent {
	public enum Result { KICK_BANNED }

	private final String name;
	private final InetAddress address;
	private String kickMessage;

	public PlayerPreLoginEvent(String name, InetAddress address) {
		this.name = name;
		this.address = address;
	}

	public String getName() {
		return name;
	}

	public InetAddress getAddress() {
		return address;
	}

	/**
	 * Ignores result, which Bukkit's event records.
	 */
	public void disallow(Result result, String message) {
		kickMessage = "" + message;
	}

	public String getKickMessage() {
		return kickMessage;
	}
}

// Minecraft server stand-in.
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_PRELOGIN, PLAYER_JOIN }

	/**
	 * Bukkit also has Lowest, Low, Normal and High priorities, absent here.
	 */
	public enum Priority { Highest, Monitor }
}

// Minecraft server stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's many colours.
	 */
	AQUA, RED, WHITE;

	public String toString() {
		return "\u00a7" + "bcf".charAt(ordinal());
	}
}

// Minecraft server stand-in.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.event.Event.*;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Type, List<PlayerListener>> listeners = new EnumMap<>(Type.class);

	/**
	 * Ignores priority; Bukkit orders listeners by it.
	 */
	public void registerEvent(Type type, PlayerListener listener, Priority priority, JavaPlugin plugin) {
		getListeners(type).add(listener);
	}

	public List<PlayerListener> getListeners(Type type) {
		return listeners.computeIfAbsent(type, t -> new ArrayList<>());
	}
}

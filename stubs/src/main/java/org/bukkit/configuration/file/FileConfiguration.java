// Minecraft server stand-in: flat "key: value" settings.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
	public boolean getBoolean(String key, boolean fallback) {
		// Non-boolean gives false; Bukkit returns fallback.
		return Boolean.parseBoolean(getProperty(key, "" + fallback));
	}

	public String getString(String key, String fallback) {
		return getProperty(key, fallback);
	}
}

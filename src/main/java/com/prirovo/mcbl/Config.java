/*
 * Reads plugin settings with defaults: whether listed players are refused, and the base URL of the
 * lookup API.
 */
package com.prirovo.mcbl;

@SuppressWarnings("unused")
public class Config {
	private Main main = null;

	public Config(Main mcbl) {
		this.main = mcbl;
	}

	public Boolean getAction() {
		return main.getConfig().getBoolean("deny-connection", false);
	}

	public String getApiUrl() {
		return main.getConfig().getString("api-url", "http://www.prirovo.com/api/");
	}
}

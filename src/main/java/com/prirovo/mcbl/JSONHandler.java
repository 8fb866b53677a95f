/*
 * Sends the items as an encoded query to the API address from Config and flattens the JSON object
 * it answers with into a string map. Any exception along the way yields null, including a null
 * item value.
 */
package com.prirovo.mcbl;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONHandler {
	private Main main = null;

	public JSONHandler(Main mcbl) {
		this.main = mcbl;
	}

	/** The API's JSON reply to the items, or null if it is unreachable or no JSON. */
	public HashMap<String, String> mainRequest(HashMap<String, String> items) {
		String query = "?";
		try {
			for (String key : items.keySet()) {
				// Each pair ends with "&", so {exec=dnsblCheck} becomes "?exec=dnsblCheck&".
				query += URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(items.get(key), "UTF-8") + "&";
			}
			try (InputStream in = new URL(new Config(main).getApiUrl() + query).openStream()) {
				JSONObject reply = new JSONObject(new JSONTokener(in));
				HashMap<String, String> data = new HashMap<String, String>();
				for (String key : reply.keySet()) {
					// Non-string values become their text, and JSON null becomes empty.
					data.put(key, reply.optString(key));
				}
				return data;
			}
		} catch (Exception exception) {
			return null;
		}
	}
}

/*
 * Registers two listeners that check each connecting player's IP address against a blocklist
 * lookup and act on the answer. At pre-login the IP goes through JSONHandler with exec set to
 * dnsblCheck. A listed result either refuses the login or, when refusal is off, stores a notice
 * under the player's name in login_messages. At join, that shared map is read, the notice goes to
 * online players holding mcbl.alert, and the entry is removed.
 */
package com.prirovo.mcbl;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Safe to build at field time because Config only keeps the reference and reads the plugin
     * config when a getter is called.
     */
    private Config config = new Config(this);
    /**
     * Holds one pending notice per player name, written by the pre-login listener and cleared by
     * the join listener.
     */
    private ConcurrentHashMap<String, String> login_messages = new ConcurrentHashMap<String, String>();
    private Server server = null;

    public void onEnable() {
        this.server = this.getServer(); // Kept so the join listener can reach the online players
        PluginManager pm = server.getPluginManager();

        pm.registerEvent(Event.Type.PLAYER_PRELOGIN, new PlayerListener() {
            @SuppressWarnings("unused")
            public void onPlayerPreLogin(PlayerPreLoginEvent event) {
                String ip_address = event.getAddress().getHostAddress();

                JSONHandler web_handle = new JSONHandler(Main.this);
                HashMap<String, String> url_items = new HashMap<String, String>();
                url_items.put("playerip", ip_address);
                url_items.put("exec", "dnsblCheck");
                // If this returns null, the containsKey call below throws, and the catch logs it
                // as a connection failure.
                HashMap<String, String> server_data = web_handle.mainRequest(url_items);
                try {
                    if (server_data.containsKey("result")) {
                        // Only the exact string "true" counts as listed; any other result is
                        // treated as unlisted.
                        if (server_data.get("result").equals("true")) {
                            if (config.getAction()) {
                                System.out.print("MCBL: " + event.getName() + " was denied login (Listed on " + server_data.get("dnsbl") + ": " + server_data.get("listtype") + ")");
                                // The kick text shown to the player comes from the response's
                                // "message" field.
                                event.disallow(PlayerPreLoginEvent.Result.KICK_BANNED, server_data.get("message"));
                            } else {
                                // A second pre-login under the same name overwrites the earlier
                                // notice.
                                login_messages.put(event.getName(), event.getName() + " is listed on DNSBL " + server_data.get("dnsbl") + " (" + server_data.get("listtype") + ")");
                                System.out.print("MCBL: " + event.getName() + " was allowed login but is listed on " + server_data.get("dnsbl") + ": " + server_data.get("listtype"));
                            }
                        } else {
                            System.out.print("MCBL: " + event.getName() + " allowed login because they are unlisted!");
                        }
                    } else {
                        System.out.print("MCBL: There was an error reading the data from PriroVo.com!");
                    }
                } catch (NullPointerException exception) {
                    System.out.print("MCBL: Could not connect to PriroVo.com!");
                } finally {
                    // Runs on every path, including the connection-failure catch.
                    System.out.print("MCBL: Completed!");
                }
            }
        }, Event.Priority.Highest, this);

        pm.registerEvent(Event.Type.PLAYER_JOIN, new PlayerListener() {
            public void onPlayerJoin(PlayerJoinEvent event) {
                String player_name = event.getPlayer().getName();
                // This is null when no entry exists, but it is only used after containsKey
                // confirms the key.
                String message = login_messages.get(player_name);
                if (login_messages.containsKey(player_name)) {
                    for (Player player : server.getOnlinePlayers()) {
                        if (player.hasPermission("mcbl.alert")) {
                            player.sendMessage(ChatColor.AQUA + "[MCBL] " + ChatColor.RED + "Notice: " + ChatColor.WHITE + message);
                        }
                    }
                    // Removing the entry sends each notice once; a name that never reaches join
                    // keeps its entry.
                    login_messages.remove(player_name);
                }

            }
        }, Event.Priority.Monitor, this);

        System.out.print("MCBL: Ready!");
    }

    public void onDisable() {
        System.out.print("MCBL: Disabled");
    }
}

// Stand-in for the Bukkit server (a host, not rebuilt): its plugins and the players it knows.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
    public static PluginManager pluginManager = new PluginManager();
    // The players the server knows; each of them is online
    public static List<Player> players = new ArrayList<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static OfflinePlayer getOfflinePlayer(UUID uuid) {
        for (Player player : players)
            if (player.getUniqueId().equals(uuid))
                return player;
        return new OfflinePlayer(uuid, null);
    }

    public static Player getPlayer(String name) {
        for (Player player : players)
            if (player.getName().equals(name))
                return player;
        return null;
    }
}

// Stand-in for Bukkit's Player: a player in the world, where it stands.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

public class Player extends OfflinePlayer {
    private final Location location;

    public Player(UUID uuid, String name, Location location) {
        super(uuid, name);
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}

// Replacement for IridiumSkyblock's IslandManager: the islands, found by location.
package com.iridium.iridiumskyblock.managers;

import java.util.ArrayList;
import java.util.List;

import com.iridium.iridiumskyblock.Island;
import org.bukkit.Location;

public class IslandManager {
    public static final List<Island> islands = new ArrayList<>();

    public static Island getIslandViaLocation(Location location) {
        // Ignores the world, which IridiumSkyblock also checks.
        for (Island island : islands)
            if (Math.abs(location.getX() - island.x) <= island.size / 2.0 && Math.abs(location.getZ() - island.z) <= island.size / 2.0)
                return island;
        return null;
    }
}

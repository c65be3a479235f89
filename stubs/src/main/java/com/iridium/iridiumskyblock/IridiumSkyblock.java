// Replacement for the IridiumSkyblock plugin: its configuration, island upgrades and boosters.
package com.iridium.iridiumskyblock;

import java.util.ArrayList;
import java.util.List;

import com.iridium.iridiumskyblock.configs.Boosters;
import com.iridium.iridiumskyblock.configs.Config;
import com.iridium.iridiumskyblock.configs.Upgrades;
import org.bukkit.plugin.Plugin;

public class IridiumSkyblock implements Plugin {
    private static IridiumSkyblock instance;
    /**
     * Fixed defaults here, never loaded from files as IridiumSkyblock loads its configuration.
     */
    private static final Config configuration = new Config();
    public final List<Upgrades.Upgrade> islandUpgrades = new ArrayList<>();
    public final List<Boosters.Booster> islandBoosters = new ArrayList<>();

    public IridiumSkyblock() {
        instance = this;
    }

    public static IridiumSkyblock getInstance() {
        return instance;
    }

    public static Config getConfiguration() {
        return configuration;
    }

    public String getName() {
        return "IridiumSkyblock";
    }

    public List<Upgrades.Upgrade> getIslandUpgrades() {
        return islandUpgrades;
    }

    public List<Boosters.Booster> getIslandBoosters() {
        return islandBoosters;
    }
}

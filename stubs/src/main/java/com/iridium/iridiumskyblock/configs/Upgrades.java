// Replacement for IridiumSkyblock's Upgrades: an upgrade and its tiers by level.
package com.iridium.iridiumskyblock.configs;

import java.util.Map;

public class Upgrades {
    public static class Upgrade {
        public String name;
        public Map<Integer, IslandUpgrade> upgrades;

        public Upgrade(String name, Map<Integer, IslandUpgrade> upgrades) {
            this.name = name;
            this.upgrades = upgrades;
        }
    }

    public static class IslandUpgrade {
        public Integer size;

        public IslandUpgrade(Integer size) {
            this.size = size;
        }
    }
}

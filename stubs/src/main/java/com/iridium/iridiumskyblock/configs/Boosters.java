// Replacement for IridiumSkyblock's Boosters: a booster by name.
package com.iridium.iridiumskyblock.configs;

public class Boosters {
    public static class Booster {
        public String name;

        public Booster(String name) {
            this.name = name;
        }
    }
}

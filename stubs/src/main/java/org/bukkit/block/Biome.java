// Stand-in for Bukkit's Biome: a few of the biomes.
package org.bukkit.block;

public enum Biome {
    PLAINS, FOREST, DESERT, OCEAN
}

// Replacement for IridiumSkyblock's Config: the settings the expansion reads.
package com.iridium.iridiumskyblock.configs;

public class Config {
    public String placeholderDefaultValue = "N/A";
    public double valuePerLevel = 100;
}

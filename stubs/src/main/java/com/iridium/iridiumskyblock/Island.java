// Replacement for IridiumSkyblock's Island: a square of the world with its owner, members, bank and upgrades.
package com.iridium.iridiumskyblock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Biome;

public class Island {
    // Centre and side of the island's square
    public double x, z;
    public int size;
    public String owner, name;
    public List<String> members = new ArrayList<>();
    public double value, crystals, money, exp;
    public Biome biome = Biome.PLAINS;
    public Map<String, Integer> upgradeLevels = new HashMap<>();
    // Seconds left of each running booster
    public Map<String, Integer> boosterTimes = new HashMap<>();

    public Island(String owner, String name, double x, double z, int size) {
        this.owner = owner;
        this.name = name;
        this.x = x;
        this.z = z;
        this.size = size;
        members.add(owner);
    }

    public String getName() {
        return name;
    }

    public String getFormattedValue() {
        return Utils.NumberFormatter.format(value);
    }

    public String getFormattedCrystals() {
        return Utils.NumberFormatter.format(crystals);
    }

    public String getFormattedMoney() {
        return Utils.NumberFormatter.format(money);
    }

    public String getFormattedExp() {
        return Utils.NumberFormatter.format(exp);
    }

    public int getUpgradeLevel(String upgrade) {
        return upgradeLevels.getOrDefault(upgrade, 1);
    }

    public int getBoosterTime(String booster) {
        return boosterTimes.getOrDefault(booster, 0);
    }
}

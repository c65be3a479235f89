/*
 * Answers PlaceholderAPI requests with IridiumSkyblock data about the island the requesting player
 * is standing on, rather than an island they belong to. canRegister looks up the IridiumSkyblock
 * plugin and allows registration only when it is loaded. onPlaceholderRequest matches the
 * identifier in a fixed order: the named cases in the switch, then one level placeholder per
 * configured upgrade plus the shared size placeholders, then one placeholder per booster. It
 * returns null for an unknown identifier, and returns the configured default when there is no
 * player, no island, or any exception.
 */
package com.zenvator.expansions.iridium;

import com.iridium.iridiumskyblock.IridiumSkyblock;
import com.iridium.iridiumskyblock.Island;
import com.iridium.iridiumskyblock.User;
import com.iridium.iridiumskyblock.Utils;
import com.iridium.iridiumskyblock.configs.Boosters;
import com.iridium.iridiumskyblock.configs.Upgrades;
import com.iridium.iridiumskyblock.managers.IslandManager;

import java.text.NumberFormat;
import java.util.UUID;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class IridiumExpansion extends PlaceholderExpansion {

    private IridiumSkyblock plugin;

    @Override
    public boolean canRegister() {
        // The plugin is fetched under the name from getRequiredPlugin and cast; canRegister
        // reports true only when the lookup returned a plugin.
        this.plugin = (IridiumSkyblock)Bukkit.getPluginManager().getPlugin(getRequiredPlugin());
        return plugin != null;
    }

    @Override
    public @NotNull String getAuthor() {
        return "Example Studio";
    }

    @Override
    public @NotNull String getIdentifier() {
        return "iridiumexpansion";
    }

    @Override
    public String getRequiredPlugin(){
        return "IridiumSkyblock";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String onPlaceholderRequest(Player player, @NotNull String identifier) {
        // The default is read from the configuration on every request, and every "no data" path
        // below returns it.
        String defaultValue = IridiumSkyblock.getConfiguration().placeholderDefaultValue;

        if (player == null) {
            return defaultValue;
        }

        try {
            // Get Island via player's location
            Location loc = player.getLocation();
            // A null island means the player is outside every island; each branch below checks for
            // it before touching island fields.
            Island island = IslandManager.getIslandViaLocation(loc);

            // Check for 'current' placeholder
            switch(identifier.toLowerCase()){
                case "current_owner":
                    if (island == null) return defaultValue;
                    // A malformed owner string makes UUID.fromString throw, and the outer catch
                    // then returns the default.
                    OfflinePlayer islandOwner = Bukkit.getOfflinePlayer(UUID.fromString(island.owner));
                    if (islandOwner == null) return defaultValue;
                    return islandOwner.getName();

                case "current_level":
                    // The level is the island value divided by valuePerLevel, so a value of 2500
                    // at 100 per level gives 25 before formatting.
                    return island != null ? Utils.NumberFormatter.format(island.value / IridiumSkyblock.getConfiguration().valuePerLevel) : defaultValue;

                case "current_value":
                    return island != null ? island.getFormattedValue() : defaultValue;

                case "current_rank":
                    return island != null ? NumberFormat.getInstance().format(Utils.getIslandRank(island)) : defaultValue;

                case "current_name":
                    return island != null ? island.getName() : defaultValue;

                case "current_crystals":
                    return island != null ? island.getFormattedCrystals() : defaultValue;

                case "current_members":
                    return island != null ? String.valueOf(island.members.size()) : defaultValue;

                // This identifier has no "current_" prefix, but it still describes the island at
                // the player's location.
                case "island_members_online":
                    if (island == null) return defaultValue;
                    int onlineCount = 0;
                    for(String uuidString : island.members){
                        // Each member UUID is resolved to its stored name, and only names that
                        // Bukkit can match to an online player are counted.
                        Player userP = Bukkit.getPlayer(User.getUser(uuidString).name);
                        if(userP != null){
                            onlineCount++;
                        }
                    }
                    return String.valueOf(onlineCount);

                case "current_bank_vault":
                    return island != null ? island.getFormattedMoney() : defaultValue;

                case "current_bank_experience":
                    return island != null ? island.getFormattedExp() : defaultValue;

                case "current_biome":
                    return island != null ? island.biome.name() : defaultValue;
            }

            // Check for all upgrade placeholders
            for(Upgrades.Upgrade upgrade : IridiumSkyblock.getInstance().getIslandUpgrades()) {
                // determine upgrade level and fetch upgrade data for status
                int upgradeLevel = island != null ? island.getUpgradeLevel(upgrade.name) : 1;
                // When the map has no entry for the level, this is null, and the size check below
                // is skipped for this upgrade. With no island the level is taken as 1, but the
                // placeholders still return the default.
                Upgrades.IslandUpgrade islandUpgrade = upgrade.upgrades.getOrDefault(upgradeLevel, null);

                // Check for 'current_upgrade_XXX_level' placeholder
                if (identifier.equalsIgnoreCase("current_upgrade_" + upgrade.name + "_level"))
                    return island != null ? NumberFormat.getInstance().format(upgradeLevel) : defaultValue;

                // Check for relevant size placeholder
                if (islandUpgrade != null && islandUpgrade.size != null) {
                    // Check for 'current_upgrade_size_XXX' placeholder
                    if (identifier.equalsIgnoreCase("current_upgrade_size_dimensions") || identifier.equalsIgnoreCase("current_upgrade_size_amount") || identifier.equalsIgnoreCase("current_upgrade_size_count"))
                        return island != null ? Integer.toString(islandUpgrade.size) : defaultValue;
                }
            }

            // Check for all booster placeholders
            for(Boosters.Booster booster : IridiumSkyblock.getInstance().getIslandBoosters()) {
                // Check for 'current_booster_XXX' placeholder
                if (identifier.equalsIgnoreCase("current_booster_" + booster.name))
                    return island != null ? Integer.toString(island.getBoosterTime(booster.name)) : defaultValue;
            }

            // Returning null, rather than the default, tells PlaceholderAPI that this expansion
            // does not handle the identifier.
            return null; // Placeholder is unknown
        } catch (Exception e) {
            // Fall back to the default value on any error
            return defaultValue;
        }
    }
}

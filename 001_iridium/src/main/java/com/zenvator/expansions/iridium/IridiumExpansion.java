/*
 * Supplies PlaceholderAPI values about the skyblock island at the player's current position.
 * canRegister stores the IridiumSkyblock plugin instance and reports whether it is loaded. Each
 * request finds the island from the player's location and resolves the identifier in three stages:
 * a switch over fixed names, then a loop over the configured upgrades, then a loop over the
 * configured boosters. A null player, no island at the location, or any thrown exception gives the
 * configured default value, and an identifier that nothing matches gives null.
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
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class IridiumExpansion extends PlaceholderExpansion {
    /**
     * Assigned only in canRegister, and null when the required plugin is not loaded.
     */
    private IridiumSkyblock plugin;

    public boolean canRegister() {
        plugin = (IridiumSkyblock) Bukkit.getPluginManager().getPlugin(getRequiredPlugin());

        return plugin != null;
    }

    public @NotNull String getAuthor() {
        return "SampleDev";
    }

    public @NotNull String getIdentifier() {
        return "iridiumexpansion";
    }

    public String getRequiredPlugin() {
        return "IridiumSkyblock";
    }

    public String getVersion() {
        return "1.0.1";
    }

    public String onPlaceholderRequest(Player player, @NotNull String identifier) {
        // Read on every request; this same value is returned for a null player, for a location
        // with no island, and from the exception handler.
        String defaultval = IridiumSkyblock.getConfiguration().placeholderDefaultValue;
	    if (player == null)
            return defaultval;

	    try {
		    Location l = player.getLocation();
		    // Null when the location is on no island, so every branch below checks i before using
		    // it.
		    Island i = IslandManager.getIslandViaLocation(l);

		    // Lowercased so the switch matches regardless of case, just as the equalsIgnoreCase
		    // checks further down do.
		    switch (identifier.toLowerCase()) {
			    case "current_value": {
				    return (i != null ? i.getFormattedValue() : defaultval);
			    }
			    case "current_level": {
                    // The level is the island value divided by valuePerLevel, so a value of 2500
                    // with valuePerLevel 100 formats as 25.
                    return (i != null ? Utils.NumberFormatter.format(i.value / IridiumSkyblock.getConfiguration().valuePerLevel) : defaultval);
			    }
			    case "current_rank": {
                    return (i != null ? NumberFormat.getInstance().format(Utils.getIslandRank(i)) : defaultval);
			    }
			    case "current_name": {
				    return (i != null ? i.getName() : defaultval);
			    }
			    case "current_owner": {
				    if (i == null)
					    return defaultval;

				    // The owner is stored as a UUID string, and a malformed one throws an
				    // exception that the catch below turns into the default.
				    OfflinePlayer owner = Bukkit.getOfflinePlayer(UUID.fromString(i.owner));
				    return (owner != null ? owner.getName() : defaultval);
			    }
                case "current_crystals": {
                    return (i != null ? i.getFormattedCrystals() : defaultval);
                }
			    case "current_members": {
				    return (i != null ? String.valueOf(i.members.size()) : defaultval);
			    }
			    // Both identifiers give the same online count.
			    case "island_members_online":
			    case "current_members_online": {
				    if (i == null)
					    return defaultval;

				    int total = 0;

				    // A member counts only if their User name matches a player who is online now.
				    for (String m : i.members) {
					    User user = User.getUser(m);

					    if (Bukkit.getPlayer(user.name) != null)
						    total++;
				    }

				    return String.valueOf(total);
			    }
                case "current_bank_vault": {
                    return (i != null ? i.getFormattedMoney() : defaultval);
                }
                case "current_bank_experience": {
                    return (i != null ? i.getFormattedExp() : defaultval);
                }
                case "current_biome": {
                    return (i != null ? i.biome.name() : defaultval);
                }
            }

            // Upgrade placeholders; an upgrade level with no tier gives no size
            for (Upgrades.Upgrade upgrade : IridiumSkyblock.getInstance().getIslandUpgrades()) {
				// Without an island, level 1 is used so the tier lookup still runs, but each
				// branch below returns the default when i is null.
				int upgradeLevel = (i != null ? i.getUpgradeLevel(upgrade.name) : 1);
				// Tiers are keyed by level, so a level with no tier gives null and this upgrade
				// cannot answer the size identifiers.
				Upgrades.IslandUpgrade up = upgrade.upgrades.getOrDefault(upgradeLevel, null);

				if (identifier.equalsIgnoreCase("current_upgrade_" + upgrade.name + "_level")) {
					return (i != null ? NumberFormat.getInstance().format(upgradeLevel) : defaultval);
				}
				else if (up != null && up.size != null && (identifier.equalsIgnoreCase("current_upgrade_size_dimensions") || identifier.equalsIgnoreCase("current_upgrade_size_amount") || identifier.equalsIgnoreCase("current_upgrade_size_count"))) {
					return (i != null ? Integer.toString(up.size) : defaultval);
				}
			}

			for (Boosters.Booster booster : IridiumSkyblock.getInstance().getIslandBoosters()) {
				if (identifier.equalsIgnoreCase("current_booster_" + booster.name)) {
					return (i != null ? Integer.toString(i.getBoosterTime(booster.name)) : defaultval);
				}
			}
		}
		catch (Exception ignore) {
			return defaultval;
		}

        // Reached only when no fixed name, upgrade, or booster matched; PlaceholderAPI treats null
        // as a placeholder that was not handled.
        return null;
    }

    public @NotNull List<String> getPlaceholders() {
        // The <name> entries are templates, and the aliases island_members_online,
        // current_upgrade_size_amount and current_upgrade_size_count are accepted but not listed.
        return Arrays.asList("%iridiumexpansion_current_value%", "%iridiumexpansion_current_level%", "%iridiumexpansion_current_rank%", "%iridiumexpansion_current_name%", "%iridiumexpansion_current_owner%", "%iridiumexpansion_current_members%", "%iridiumexpansion_current_members_online%", "%iridiumexpansion_current_crystals%", "%iridiumexpansion_current_bank_vault%", "%iridiumexpansion_current_bank_experience%", "%iridiumexpansion_current_biome%", "%iridiumexpansion_current_upgrade_<name>_level%", "%iridiumexpansion_current_upgrade_size_dimensions%", "%iridiumexpansion_current_booster_<name>%");
    }
}

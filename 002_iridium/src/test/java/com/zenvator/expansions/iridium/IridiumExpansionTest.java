/*
 * Checks IridiumExpansion by filling "%iridiumexpansion_<params>%" through PlaceholderAPI for the
 * owner of ExampleServer's island, standing on it or away from it. Before each test, setUp builds
 * that world anew and registers a new expansion, so one test's changes to islands, users and
 * players don't reach the next. Missing data must give "N/A", and unknown parameters must stay
 * unfilled.
 */
package com.zenvator.expansions.iridium;

import static org.junit.jupiter.api.Assertions.*;

import com.iridium.iridiumskyblock.Island;
import com.iridium.iridiumskyblock.User;
import com.iridium.iridiumskyblock.managers.IslandManager;
import example.ExampleServer;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IridiumExpansionTest {
    // Each placeholder and what it gives on the example's island
    static final String[] EXPECTED = {"current_value=2,500", "current_level=25", "current_rank=2", "current_name=Builder's Island",
        "current_owner=Builder", "current_crystals=40", "current_members=3", "island_members_online=2",
        "current_bank_vault=1,234.5", "current_bank_experience=350", "current_biome=FOREST", "current_upgrade_size_level=2",
        "current_upgrade_size_dimensions=100", "current_upgrade_size_amount=100", "current_upgrade_size_count=100", "current_booster_spawner=600"};
    Player player;

    @BeforeEach
    void setUp() {
        // The owner stands at the island's centre. The rival's higher value, 9,000 against 2,500,
        // puts this island at rank 2.
        player = ExampleServer.world(0, 0);
        assertTrue(new IridiumExpansion().register());
    }

    static String fill(Player player, String params) {
        return PlaceholderAPI.setPlaceholders(player, "%iridiumexpansion_" + params + "%");
    }

    @Test
    void placeholdersDescribeTheIslandUnderThePlayer() {
        // Each entry splits at "=" into params and expected text, so values can't contain "=".
        // Members online is 2 because the farmer is left out of Bukkit's players.
        for (String entry : EXPECTED)
            assertEquals(entry.split("=")[1], fill(player, entry.split("=")[0]), entry);
    }

    @Test
    void registersOnlyWithIridiumSkyblock() {
        // With an empty plugin manager, IridiumSkyblock is missing. The next setUp enables it
        // again in this manager.
        Bukkit.pluginManager = new PluginManager();
        assertFalse(new IridiumExpansion().register());
    }

    @Test
    void defaultValueWithoutIslandOrPlayer_unknownLeftUnfilled() {
        // The world is rebuilt with the owner at 500, 500, on neither island.
        Player away = ExampleServer.world(500, 500);
        for (String entry : EXPECTED)
            assertEquals("N/A", fill(away, entry.split("=")[0]), entry);
        assertEquals("N/A", fill(null, "current_value"));
        assertEquals("%iridiumexpansion_current_nothing%", fill(player, "current_nothing"));
    }

    @Test
    void brokenRecordsGiveTheDefault() {
        Island island = IslandManager.islands.get(0);
        // Index 2 is the farmer, added after the owner and the miner.
        User.users.remove(island.members.get(2));
        assertEquals("N/A", fill(player, "island_members_online"));
        island.owner = "not-a-uuid";
        assertEquals("N/A", fill(player, "current_owner"));
    }

    @Test
    void upgradeLevelWithoutTier() {
        // Level 9 lies beyond the size upgrade's tiers 1 to 3, so dimensions stay unfilled.
        IslandManager.islands.get(0).upgradeLevels.put("size", 9);
        assertEquals("9", fill(player, "current_upgrade_size_level"));
        assertEquals("%iridiumexpansion_current_upgrade_size_dimensions%", fill(player, "current_upgrade_size_dimensions"));
    }
}

// Replacement for IridiumSkyblock's Utils: number formatting and island ranks.
package com.iridium.iridiumskyblock;

import java.text.DecimalFormat;

import com.iridium.iridiumskyblock.managers.IslandManager;

public class Utils {
    public static int getIslandRank(Island island) {
        int rank = 1;
        for (Island other : IslandManager.islands)
            if (other.value > island.value)
                rank++;
        return rank;
    }

    public static class NumberFormatter {
        // Grouped, at most two decimals: 1234.5 gives "1,234.5"
        public static String format(double number) {
            return new DecimalFormat("#,##0.##").format(number);
        }
    }
}

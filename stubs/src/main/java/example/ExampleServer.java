// The start: plays the Bukkit server and PlaceholderAPI around one part's IridiumExpansion, found on the classpath.
package example;

import java.util.Map;
import java.util.UUID;

import com.iridium.iridiumskyblock.IridiumSkyblock;
import com.iridium.iridiumskyblock.Island;
import com.iridium.iridiumskyblock.User;
import com.iridium.iridiumskyblock.configs.Boosters;
import com.iridium.iridiumskyblock.configs.Upgrades;
import com.iridium.iridiumskyblock.managers.IslandManager;
import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Biome;
import org.bukkit.entity.Player;

public class ExampleServer {
    // Enables IridiumSkyblock with a small world anew and returns its online owner, standing at x, z
    public static Player world(double x, double z) {
        IridiumSkyblock skyblock = new IridiumSkyblock();
        skyblock.islandUpgrades.add(new Upgrades.Upgrade("size", Map.of(1, new Upgrades.IslandUpgrade(50), 2, new Upgrades.IslandUpgrade(100), 3, new Upgrades.IslandUpgrade(150))));
        skyblock.islandBoosters.add(new Boosters.Booster("spawner"));
        Bukkit.getPluginManager().enablePlugin(skyblock);

        Player owner = join("Builder", x, z);
        Player miner = join("Miner", 10, 10);
        Bukkit.players.clear();
        Bukkit.players.add(owner);
        Bukkit.players.add(miner);
        String farmer = join("Farmer", 0, 0).getUniqueId().toString();

        Island island = new Island(owner.getUniqueId().toString(), "Builder's Island", 0, 0, 100);
        island.members.add(miner.getUniqueId().toString());
        island.members.add(farmer);
        island.value = 2500;
        island.crystals = 40;
        island.money = 1234.5;
        island.exp = 350;
        island.biome = Biome.FOREST;
        island.upgradeLevels.put("size", 2);
        island.boosterTimes.put("spawner", 600);
        Island rival = new Island(join("Rival", 1000, 0).getUniqueId().toString(), "Rival Island", 1000, 0, 100);
        rival.value = 9000;
        IslandManager.islands.clear();
        IslandManager.islands.add(island);
        IslandManager.islands.add(rival);
        return owner;
    }

    // A player with its User record
    private static Player join(String name, double x, double z) {
        Player player = new Player(UUID.nameUUIDFromBytes(name.getBytes()), name, new Location(x, 64, z));
        User.users.put(player.getUniqueId().toString(), new User(name));
        return player;
    }

    // Arguments: x z text...
    public static void main(String[] args) throws Exception {
        Player player = world(Double.parseDouble(args[0]), Double.parseDouble(args[1]));
        PlaceholderExpansion expansion = (PlaceholderExpansion) Class.forName("com.zenvator.expansions.iridium.IridiumExpansion").getDeclaredConstructor().newInstance();
        System.out.println("Registered: " + expansion.register());
        System.out.println(expansion.getIdentifier() + " " + expansion.getVersion() + " by " + expansion.getAuthor());
        System.out.println("Placeholders: " + expansion.getPlaceholders());
        for (int i = 2; i < args.length; i++)
            System.out.println(PlaceholderAPI.setPlaceholders(player, args[i]));
    }
}

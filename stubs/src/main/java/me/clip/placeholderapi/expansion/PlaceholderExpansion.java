// Stand-in for PlaceholderAPI's PlaceholderExpansion (the program that loads the expansion, not rebuilt).
package me.clip.placeholderapi.expansion;

import java.util.Collections;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    /**
     * Always true in this stub. PlaceholderAPI's default also needs the plugin named by
     * getRequiredPlugin to be enabled.
     */
    public boolean canRegister() {
        return true;
    }

    public String getRequiredPlugin() {
        return null;
    }

    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    public List<String> getPlaceholders() {
        return Collections.emptyList();
    }

    public boolean register() {
        return PlaceholderAPI.registerExpansion(this);
    }
}

// Replacement for IridiumSkyblock's User: a player's record, by UUID string.
package com.iridium.iridiumskyblock;

import java.util.HashMap;
import java.util.Map;

public class User {
    public static final Map<String, User> users = new HashMap<>();
    public String name;

    public User(String name) {
        this.name = name;
    }

    public static User getUser(String uuid) {
        return users.get(uuid);
    }
}

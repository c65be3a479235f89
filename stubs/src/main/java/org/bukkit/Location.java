// Stand-in for Bukkit's Location: a point in the world.
package org.bukkit;

public class Location {
    private final double x, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getZ() {
        return z;
    }
}

// Stand-in for Bukkit's location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	final World world;
	double x, y, z;
	float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
	}

	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
	public Location add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	/**
	 * Prints only x y z, unlike Bukkit's Location{world=...} text; the tests' expected output
	 * relies on this.
	 */
	public String toString() { return x + " " + y + " " + z; }
}

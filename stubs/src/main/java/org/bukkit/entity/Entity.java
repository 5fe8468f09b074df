// Stand-in for Bukkit's entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	private final Location location;

	public Entity(EntityType type, Location location) { this.type = type; this.location = location; }

	public EntityType getType() { return type; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	/**
	 * Prints each removal, which Bukkit does not.
	 */
	public void remove() { getWorld().entities.remove(this); System.out.println("remove " + this); }
	public String toString() { return type + " at " + location; }
}

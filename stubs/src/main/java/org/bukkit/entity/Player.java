// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends Entity {
	private final String name, permission;
	public boolean onGround, kicked;

	public Player(String name, Location location, String permission) { super(EntityType.PLAYER, location); this.name = name; this.permission = permission; }

	public String getName() { return name; }
	public boolean isOnGround() { return onGround; }
	/**
	 * True only for the single permission given at construction, unlike Bukkit's permission
	 * system.
	 */
	public boolean hasPermission(String permission) { return permission.equals(this.permission); }
	public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }
	public void kickPlayer(String reason) { kicked = true; System.out.println("kick " + name + ": " + reason); }
	public String toString() { return name; }
}

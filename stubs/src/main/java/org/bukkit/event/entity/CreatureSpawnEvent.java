// Stand-in for Bukkit's spawn reasons.
package org.bukkit.event.entity;

public class CreatureSpawnEvent {
	public enum SpawnReason { CUSTOM }
}

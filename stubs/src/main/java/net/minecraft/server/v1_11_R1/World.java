// Stand-in for the server's own world.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public class World {
	final CraftWorld world;

	public World(CraftWorld world) { this.world = world; }

	/**
	 * Takes only guardians, unlike the server's World, which accepts any Entity.
	 */
	public boolean addEntity(EntityGuardian entity, SpawnReason reason) {
		String name = EntityTypes.registry.get(entity.getClass());
		if (name != null) {
			Entity spawned = new Entity(EntityType.valueOf(name.toUpperCase()), entity.location);
			world.entities.add(spawned);
			System.out.println("spawn " + spawned);
		}
		return name != null;
	}
}

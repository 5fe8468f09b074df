// Stand-in for Bukkit's entity target event.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityTargetEvent extends Event {
	private final Entity entity;
	public Entity target;

	/**
	 * The target starts null; Bukkit's constructor also takes the target and a reason.
	 */
	public EntityTargetEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }
	public void setTarget(Entity target) { this.target = target; }
}

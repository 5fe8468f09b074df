// Stand-in for Bukkit's world.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	public final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() { return new ArrayList<>(entities); }
	/**
	 * Effects and sounds are only printed, never shown or heard.
	 */
	public void playEffect(Location location, Effect effect, int data) { System.out.println("effect " + effect + " at " + location); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("sound " + sound + " at " + location); }
}

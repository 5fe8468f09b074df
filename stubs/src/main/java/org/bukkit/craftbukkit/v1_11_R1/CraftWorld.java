// Stand-in for CraftBukkit's world.
package org.bukkit.craftbukkit.v1_11_R1;

import net.minecraft.server.v1_11_R1.World;

public class CraftWorld extends org.bukkit.World {
	private final World handle = new World(this);

	public World getHandle() { return handle; }
}

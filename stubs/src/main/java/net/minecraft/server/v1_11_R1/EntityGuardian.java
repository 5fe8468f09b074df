// Stand-in for the server's own guardian; its flags do nothing here.
package net.minecraft.server.v1_11_R1;

import org.bukkit.Location;

public class EntityGuardian {
	private final World world;
	Location location;

	public EntityGuardian(World world) { this.world = world; }

	public void setPositionRotation(double x, double y, double z, float yaw, float pitch) { location = new Location(world.world, x, y, z, yaw, pitch); }
	public void setInvulnerable(boolean invulnerable) {}
	public void setNoGravity(boolean noGravity) {}
	public void setSilent(boolean silent) {}
}

package nms;

import net.minecraft.server.v1_11_R1.EntityGuardian;
import net.minecraft.server.v1_11_R1.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;

/**
 * A guardian that GWEN places around a player it bans.
 */
public class GwenNpc extends EntityGuardian {
	
	public GwenNpc(Location loc){
		// The location's world must be a CraftWorld, or this cast throws.
		super(((CraftWorld) loc.getWorld()).getHandle());
		setPositionRotation(loc.getX(), loc.getY(), loc.getZ(), loc.getYaw(), loc.getPitch());
	}
	
	// Registering GwenNpc as a guardian is what lets the server spawn it.
	public static class CustomEntities {
		
		public static void registerEntities(){
			EntityTypes.registry.put(GwenNpc.class, "guardian");
		}
		
		public static void unregisterEntities(){
			// Removes only the GwenNpc mapping; the plain guardian's entry stays.
			EntityTypes.registry.remove(GwenNpc.class);
		}
	}
}

// Stand-in for the server's entity-type registry.
package net.minecraft.server.v1_11_R1;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
	public static final Map<Class<?>, String> registry = new HashMap<>();

	static { registry.put(EntityGuardian.class, "guardian"); }
}

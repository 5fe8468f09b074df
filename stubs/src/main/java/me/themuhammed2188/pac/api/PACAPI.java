// Stand-in for PAC's API hook.
package me.themuhammed2188.pac.api;

import org.bukkit.plugin.java.JavaPlugin;

public class PACAPI {
	public PACAPI(JavaPlugin plugin) { System.out.println("PAC hooked by " + plugin.getClass().getName()); }
}

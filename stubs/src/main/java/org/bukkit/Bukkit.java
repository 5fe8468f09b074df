// Stand-in for Bukkit's static server access.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	/**
	 * This is the live mutable list, where Bukkit gives an unmodifiable view.
	 */
	public static List<Player> getOnlinePlayers() { return server.players; }
	public static BanList getBanList(BanList.Type type) { return new BanList(); }
	public static void broadcastMessage(String message) { System.out.println("broadcast: " + message); }
}

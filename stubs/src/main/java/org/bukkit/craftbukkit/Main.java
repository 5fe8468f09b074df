// Stand-in for the server's console (see README.md).
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import me.themuhammed2188.pac.api.PlayerViolationEvent;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	/**
	 * Unlike CraftBukkit's launcher, this builds one world, loads plugin.yml's main class and
	 * replays console lines (join, violation, move, interact, hit, target, tick, stop) as events,
	 * printing whether each is cancelled.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		CraftWorld world = new CraftWorld();
		Properties yml = new Properties();
		yml.load(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] word = line.trim().split("\\s+");
			Event event = null;
			switch (word[0]) {
			case "join":
				Player joined = new Player(word[1], new Location(world, Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]), 0, 0), word.length > 5 ? word[5] : null);
				server.players.add(joined);
				world.entities.add(joined);
				break;
			case "violation":
				event = new PlayerViolationEvent(player(word[1]), word[2], Integer.parseInt(word[3]));
				break;
			case "move":
				player(word[1]).onGround = line.endsWith(" ground");
				event = new PlayerMoveEvent(player(word[1]));
				break;
			case "interact":
				event = new PlayerInteractEvent(player(word[1]));
				break;
			case "hit":
				event = new EntityDamageByEntityEvent(player(word[1]), player(word[2]));
				break;
			case "target":
				for (Entity guardian : world.getEntities()) {
					if (guardian.getType() == EntityType.GUARDIAN) {
						EntityTargetEvent target = new EntityTargetEvent(guardian);
						server.getPluginManager().callEvent(target);
						System.out.println(guardian + " targets " + target.target);
					}
				}
				break;
			case "tick":
				for (int i = Integer.parseInt(word[1]); i > 0; i--) {
					server.getScheduler().tick();
					// Kicked players leave here, after a tick, not when kickPlayer runs as in
					// Bukkit.
					server.players.removeIf(player -> player.kicked && world.entities.remove(player));
				}
			}
			if (event != null) {
				server.getPluginManager().callEvent(event);
				System.out.println(event.cancelled ? "cancelled" : "not cancelled");
			}
		}
		plugin.onDisable();
	}

	static Player player(String name) {
		return Bukkit.getOnlinePlayers().stream().filter(player -> player.getName().equals(name)).findFirst().get();
	}
}

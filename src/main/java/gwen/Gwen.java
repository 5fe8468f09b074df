/*
 * Listens for the anticheat library's violation events and either alerts staff or bans the flagged
 * player. A ban adds the player to a shared list, which every other listener checks to freeze,
 * block or protect that player. It also spawns four custom guardian entities above them one tick
 * later. After 80 ticks it plays explosions, kicks and name-bans the player, and removes every
 * guardian. Guardian targeting is steered to the most recently banned player. Enabling and
 * disabling unregister the custom entities, sweep guardians and clear both collections.
 */
package gwen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import me.themuhammed2188.pac.api.PACAPI;
import me.themuhammed2188.pac.api.PlayerViolationEvent;

import nms.GwenNpc;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class Gwen extends JavaPlugin implements Listener {
	
	public static PACAPI api;
	
	/**
	 * Players caught by GwenBan, checked by the move, interact, damage and violation handlers;
	 * only onEnable and onDisable clear it.
	 */
	ArrayList<Player> banned = new ArrayList<Player>();
	
	/**
	 * Set in GwenBan and read by onEntityTargetEvent; null until the first ban.
	 */
	Player player;
	
	/**
	 * Label per player written by onViolation and read when the delayed kick and ban messages are
	 * built.
	 */
	private HashMap<Player, String> hackTypes = new HashMap<Player, String>();
	
	/**
	 * Creates the API handle and registers this class as the listener before doing any cleanup.
	 */
	public void onEnable(){
		Gwen.api = new PACAPI(this);	
		getServer().getPluginManager().registerEvents(this, this);	
		
		GwenNpc.CustomEntities.unregisterEntities();
		for (Player player : Bukkit.getOnlinePlayers()) {
            // Worlds are reached through online players, so a world with no players online is not
            // swept, and a world holding several players is walked once per player.
            for (Entity e : player.getWorld().getEntities()) {
                if (e.getType().equals(EntityType.GUARDIAN)) {
                    e.remove();
                }
            }
        }
		banned.clear();
		hackTypes.clear();
	}
	
	/**
	 * Runs the same cleanup as onEnable, minus the API and listener setup.
	 */
	public void onDisable(){
		GwenNpc.CustomEntities.unregisterEntities();
		for (Player player : Bukkit.getOnlinePlayers()) {
            for (Entity e : player.getWorld().getEntities()) {
                if (e.getType().equals(EntityType.GUARDIAN)) {
                    e.remove();
                }
            }
        }
		banned.clear();
		hackTypes.clear();
	}
	
	
	/**
	 * Banned players who have touched the ground since their ban; filled and read only by
	 * PlayerMove.
	 */
	HashSet<Player> ground = new HashSet<Player>();
	@EventHandler
	public void PlayerMove(PlayerMoveEvent e){
		// A banned player still in the air keeps moving until they land, then every later move is
		// cancelled.
		if(banned.contains(e.getPlayer())){
			if(e.getPlayer().isOnGround()){
				// Once a banned player has been on the ground, each later move of theirs is cancelled.
				ground.add(e.getPlayer());
			}
			if (ground.contains(e.getPlayer())){
			e.setCancelled(true);
			}
		}
	}
	
	
	@EventHandler
	public void PlayerInteract(PlayerInteractEvent e){
		// Blocks all clicks and block or item use by a banned player.
		if(banned.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	
	@EventHandler
	public void EntityDamageByEntity(EntityDamageByEntityEvent e){
		try{
			// Cancels the hit if either side is banned, so a banned player can neither deal nor
			// take this damage; a non-player damager such as a projectile is never in the list.
			if(banned.contains(e.getDamager()) || banned.contains(e.getEntity())){
				e.setCancelled(true);
			}
		} catch (Exception e1){
			
		}
	}
	
	//VOOR CHEATS EN ZOO//
	@EventHandler
	public void onViolation(PlayerViolationEvent e){
		// Already-banned players are ignored, so repeated violations during the 80-tick delay do
		// not restart the ban.
		if(banned.contains(e.getPlayer())){
			return;
		} else {
			final Player player = e.getPlayer();
			String hackType = e.getHackType();
			final int VL = e.getVL();
			
			// Angle at VL 1 is dropped entirely; at VL 2 it becomes "Kill Aura" and passes the ban
			// threshold below.
			if(hackType.equals("Angle") && VL == 1){
				return;
			}
			
			else if(hackType.equals("Angle") || hackType.equals("KillAura") || hackType.equals("KillAuraLegit")){
				hackType = "Kill Aura";
			}
			
			else if(hackType.equals("MorePackets")){
				hackType = "Blink";
			}
			
			
			// Thresholds: Kill Aura needs VL 2 or more, Flight needs 4 or more. For example,
			// Flight at VL 3 falls through to the staff alert, which reads "suspected of Flight
			// 3".
			if(VL >= 2 && hackType.equals("Kill Aura")){
				GwenBan(player);
				
			}else if(VL >= 4 && hackType.equals("Flight")){
				GwenBan(player);
			}
			else if(hackType.equals("Blink")){
				GwenBan(player);
			}else{
				for(Player p : Bukkit.getOnlinePlayers()){
					if(p.hasPermission("gwen.staff")){
						p.sendMessage(ChatColor.AQUA+""+ChatColor.MAGIC+"A"+ChatColor.RESET+ChatColor.RED +ChatColor.BOLD+ " GWEN > " + ChatColor.RESET + ChatColor.GOLD + player.getName() + ChatColor.YELLOW + " suspected of " + ChatColor.GOLD + hackType + " " + VL + ChatColor.YELLOW + ".");
					}
				}
			}
			
			// Stored after GwenBan has already run, but the kick reads it 80 ticks later, so the
			// label is in place by then.
			hackTypes.put(player, hackType);
			
			e.setCancelled(true);
		}
    }
	
	
    @EventHandler
    public void onEntityTargetEvent(final EntityTargetEvent ete) {
        // Applies to every guardian, including any not spawned by GwenBan.
        if (ete.getEntity().getType().equals(EntityType.GUARDIAN)) {
            ete.setTarget(player);
        }
    }
	
	
	public void GwenBan(Player player){ 
		
		if(!banned.contains(player)){
			banned.add(player);
			// The most recently banned player is the target every guardian is steered toward.
			this.player = player;
			// Custom entity types are registered before the spawn task runs one tick later.
			GwenNpc.CustomEntities.registerEntities();
			
			// Four corners of a square 3 blocks out and 5 up; for a player at (10, 64, 10) they
			// are (13, 69, 13), (7, 69, 7), (13, 69, 7) and (7, 69, 13).
			final Location loc = player.getLocation().add(new Vector(3, 5, 3));
			final Location loc2 = player.getLocation().add(new Vector(-3, 5, -3));
			final Location loc3 = player.getLocation().add(new Vector(3, 5, -3));
			final Location loc4 = player.getLocation().add(new Vector(-3, 5, 3));
			
			loc.setPitch(45.0f);
			loc.setYaw(45.0f);
			loc2.setPitch(45.0f);
			loc2.setYaw(45.0f);
			loc3.setPitch(45.0f);
			loc3.setYaw(45.0f);
			loc3.setPitch(45.0f);
			loc3.setYaw(45.0f);
			loc4.setPitch(-45.0f);
			loc4.setYaw(-45.0f);

			final BukkitScheduler scheduler = getServer().getScheduler();
			// All four entities are added to loc's world, which is the player's world at ban time.
			scheduler.scheduleSyncDelayedTask(this, new Runnable() {
				@Override
				public void run() {
					final GwenNpc gwenNpc = new GwenNpc(loc);
					((CraftWorld) loc.getWorld()).getHandle().addEntity(gwenNpc, CreatureSpawnEvent.SpawnReason.CUSTOM);
					
					final GwenNpc gwenNpc2 = new GwenNpc(loc2);
					((CraftWorld) loc.getWorld()).getHandle().addEntity(gwenNpc2, CreatureSpawnEvent.SpawnReason.CUSTOM);
					
					final GwenNpc gwenNpc3 = new GwenNpc(loc3);
					((CraftWorld) loc.getWorld()).getHandle().addEntity(gwenNpc3, CreatureSpawnEvent.SpawnReason.CUSTOM);
					
					final GwenNpc gwenNpc4 = new GwenNpc(loc4);
					((CraftWorld) loc.getWorld()).getHandle().addEntity(gwenNpc4, CreatureSpawnEvent.SpawnReason.CUSTOM);
					
					// Invulnerability, no-gravity and silence are set after each entity is added
					// to the world.
					gwenNpc.setInvulnerable(true);
					gwenNpc2.setInvulnerable(true);
					gwenNpc3.setInvulnerable(true);
					gwenNpc4.setInvulnerable(true);
					gwenNpc.setNoGravity(true);
					gwenNpc2.setNoGravity(true);
					gwenNpc3.setNoGravity(true);
					gwenNpc4.setNoGravity(true);
					gwenNpc.setSilent(true);
					gwenNpc2.setSilent(true);
					gwenNpc3.setSilent(true);
					gwenNpc4.setSilent(true);
				}
			}, 1);
			
			// Runs 80 ticks after the ban, about four seconds at the normal 20 ticks per second.
			scheduler.scheduleSyncDelayedTask(this, new Runnable() {
				public void run() {
					// Explosion effect and sound at the player's position, then at one block along
					// each of ±x, ±z and +y.
					player.getWorld().playEffect(player.getLocation(), Effect.EXPLOSION_HUGE, 0);
					player.getWorld().playSound(player.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);
					player.getWorld().playEffect(player.getLocation().add(new Vector(1, 0, 0)), Effect.EXPLOSION_HUGE, 0);
					player.getWorld().playSound(player.getLocation().add(new Vector(1, 0, 0)), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);
					player.getWorld().playEffect(player.getLocation().add(new Vector(-1, 0, 0)), Effect.EXPLOSION_HUGE, 0);
					player.getWorld().playSound(player.getLocation().add(new Vector(-1, 0, 0)), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);
					player.getWorld().playEffect(player.getLocation().add(new Vector(0, 0, -1)), Effect.EXPLOSION_HUGE, 0);
					player.getWorld().playSound(player.getLocation().add(new Vector(0, 0, -1)), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);
					player.getWorld().playEffect(player.getLocation().add(new Vector(0, 0, 1)), Effect.EXPLOSION_HUGE, 0);
					player.getWorld().playSound(player.getLocation().add(new Vector(0, 0, 1)), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);
					player.getWorld().playEffect(player.getLocation().add(new Vector(0, 1, 0)), Effect.EXPLOSION_HUGE, 0);
					player.getWorld().playSound(player.getLocation().add(new Vector(0, 1, 0)), Sound.ENTITY_GENERIC_EXPLODE, 1.0f, 1.0f);

					player.kickPlayer("[GWEN] Hacking - " + hackTypes.get(player));
					// A null expiry makes the name ban permanent; "GWEN" is recorded as its
					// source.
					Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(),"[GWEN] Hacking - " + hackTypes.get(player), null, "GWEN");
					
					Bukkit.broadcastMessage(ChatColor.AQUA+""+ChatColor.MAGIC+"A"+ChatColor.RESET+ChatColor.RED +ChatColor.BOLD+ " GWEN > " + ChatColor.RESET + ChatColor.GOLD + player.getName() + ChatColor.YELLOW + " was banned. I am always watching");
					
					// Removes every guardian in the worlds of online players, not only the four
					// spawned for this ban.
					for (Player player1 : Bukkit.getOnlinePlayers()) {
						for (Entity e : player1.getWorld().getEntities()) {
				            if (e.getType().equals(EntityType.GUARDIAN)) {
				                e.remove();
				            }   
				        }
					}
				}
			}, 80L);
		}
	}
}

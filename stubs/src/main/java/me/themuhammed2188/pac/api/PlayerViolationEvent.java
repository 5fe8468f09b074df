// Stand-in for PAC's violation event.
package me.themuhammed2188.pac.api;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerViolationEvent extends PlayerEvent {
	private final String hackType;
	private final int vl;

	public PlayerViolationEvent(Player player, String hackType, int vl) { super(player); this.hackType = hackType; this.vl = vl; }

	public String getHackType() { return hackType; }
	public int getVL() { return vl; }
}

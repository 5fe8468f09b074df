/*
 * Drives the plugin end to end: console() pipes a command script into the stub Main and returns
 * everything printed, which the tests then match. One test calls onEnable and onDisable directly
 * on a hand-built server. The scripts cover staff alerts, the guardian ring and ban sequence,
 * freezing a banned player, and guardian targeting.
 */
package gwen;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.entity.*;
import org.junit.Test;

public class GwenTest {

	/**
	 * Alert prefix naming alice, written with the § colour codes that the ChatColor stub prints.
	 */
	static final String GWEN = "\u00a7b\u00a7kA\u00a7r\u00a7c\u00a7l GWEN > \u00a7r\u00a76alice\u00a7e ";

	/**
	 * Main makes a fresh Server on each call, so scripts share no players or scheduled tasks.
	 */
	static String console(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Main.main(null);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void enableAndDisableRemoveGuardiansAndLeavePlayers() throws Exception {
		Bukkit.server = new Server();
		Player alice = new Player("alice", new Location(new CraftWorld(), 0, 64, 0, 0, 0), null);
		Bukkit.server.players.add(alice);
		alice.getWorld().entities.add(alice);
		Gwen gwen = new Gwen();
		// A new guardian is added before each call, so onEnable and onDisable must each remove
		// guardians while keeping alice.
		for (Runnable enableOrDisable : new Runnable[] { gwen::onEnable, gwen::onDisable }) {
			alice.getWorld().entities.add(new Entity(EntityType.GUARDIAN, alice.getLocation()));
			enableOrDisable.run();
			assertEquals(Arrays.asList(alice), alice.getWorld().getEntities());
		}
	}

	@Test
	public void alertsReachOnlyStaffAndAngleOneNobody() throws Exception {
		String alert = "to bob: " + GWEN + "suspected of \u00a76%s\u00a7e.\ncancelled\n";
		// Only bob holds gwen.staff, so only he gets alerts; KillAura is shown as Kill Aura, and
		// Angle 1 gives no alert and an uncancelled event.
		assertEquals("PAC hooked by gwen.Gwen\n" + String.format(alert + alert + alert, "Speed 3", "Kill Aura 1", "Flight 3") + "not cancelled\n",
				console("join alice 10 64 10\njoin bob 0 64 0 gwen.staff\nviolation alice Speed 3\nviolation alice KillAura 1\nviolation alice Flight 3\nviolation alice Angle 1"));
	}

	@Test
	public void banSurroundsExplodesKicksBansAndSweeps() throws Exception {
		// Four guardians sit 3 blocks out on x and z and 5 above alice at 10 64 10, which gives
		// 13.0 or 7.0 and 69.0.
		String guardians = " GUARDIAN at 13.0 69.0 13.0\n%1$s GUARDIAN at 7.0 69.0 7.0\n%1$s GUARDIAN at 13.0 69.0 7.0\n%1$s GUARDIAN at 7.0 69.0 13.0\n";
		String out = console("join alice 10 64 10\nviolation alice KillAura 2\ntick 1\nviolation alice KillAura 9\ntick 79\ntick 9");
		assertTrue(out.contains(String.format("spawn" + guardians, "spawn") + "not cancelled\neffect EXPLOSION_HUGE at 10.0 64.0 10.0\n"));
		assertTrue(out.endsWith(" at 10.0 65.0 10.0\nkick alice: [GWEN] Hacking - Kill Aura\nban alice forever: [GWEN] Hacking - Kill Aura\nbroadcast: " + GWEN
				+ "was banned. I am always watching\n" + String.format("remove" + guardians, "remove")));
		// Angle maps to the Kill Aura reason and MorePackets maps to Blink.
		assertTrue(console("join a 0 64 0\njoin c 0 64 0\njoin d 0 64 0\njoin e 0 64 0\nviolation a Angle 2\nviolation c Flight 4\nviolation d Blink 1\nviolation e MorePackets 1\ntick 80")
				.matches("(?s).*kick a: \\S+ Hacking - Kill Aura\n.*kick c: \\S+ Hacking - Flight\n.*kick d: \\S+ Hacking - Blink\n.*kick e: \\S+ Hacking - Blink\n.*"));
	}

	@Test
	public void bannedPlayerIsFrozenAndDisarmed() throws Exception {
		// Alice's first airborne move passes; once she has been on the ground, her moves,
		// interacts and hits to or from her are cancelled, while bob's other actions are not.
		assertEquals("PAC hooked by gwen.Gwen\ncancelled\nnot cancelled\ncancelled\ncancelled\ncancelled\ncancelled\ncancelled\nnot cancelled\nnot cancelled\nnot cancelled\n",
				console("join alice 0 64 0\njoin bob 5 64 5\njoin carol 9 64 9\nviolation alice Blink 1\nmove alice\nmove alice ground\nmove alice\ninteract alice\nhit alice bob\nhit bob alice\nmove bob ground\ninteract bob\nhit bob carol"));
	}

	@Test
	public void guardiansTargetLastBannedPlayer() throws Exception {
		// Bob's later Speed 1 violation must not turn the guardians away from alice.
		assertEquals(5, console("join alice 10 64 10\njoin bob 0 64 0\nviolation alice Blink 1\ntick 1\nviolation bob Speed 1\ntarget").split(" targets alice\n").length);
	}
}

// Stand-in for Bukkit's ban list: prints each ban.
package org.bukkit;

import java.util.Date;

public class BanList {
	public enum Type { NAME }

	public void addBan(String target, String reason, Date expires, String source) {
		System.out.println("ban " + target + (expires == null ? " forever: " : " until " + expires + ": ") + reason);
	}
}

// Stand-in for Bukkit's chat colours.
package org.bukkit;

/**
 * Holds only seven of Bukkit's colours.
 */
public enum ChatColor {
	AQUA('b'), MAGIC('k'), RESET('r'), RED('c'), BOLD('l'), GOLD('6'), YELLOW('e');

	private final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}

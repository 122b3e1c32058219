// Stand-in for the Bukkit server API: chat colours, each printed as § and its code.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), BLUE('9'), GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}

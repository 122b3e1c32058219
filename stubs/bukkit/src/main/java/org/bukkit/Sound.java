// Stand-in for the Bukkit server API: sounds that a player can hear.
package org.bukkit;

public enum Sound {
	ZOMBIE_WOODBREAK
}

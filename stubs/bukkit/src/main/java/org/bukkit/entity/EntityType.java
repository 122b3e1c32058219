// Stand-in for the Bukkit server API: kinds of entity.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, CREEPER, ENDERMAN, SKELETON, PIG_ZOMBIE, COW, ARROW, SPLASH_POTION
}

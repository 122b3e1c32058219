// Stand-in for the Bukkit server API: block and item materials.
package org.bukkit;

public enum Material {
	AIR, STONE, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, DIAMOND_SWORD, GOLDEN_APPLE, LEATHER_BOOTS
}

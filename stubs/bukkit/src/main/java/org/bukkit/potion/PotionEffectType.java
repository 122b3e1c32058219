// Stand-in for the Bukkit server API: kinds of potion effect.
package org.bukkit.potion;

public enum PotionEffectType {
	INVISIBILITY, REGENERATION, SPEED, DAMAGE_RESISTANCE, INCREASE_DAMAGE, JUMP, FIRE_RESISTANCE, POISON
}

// Stand-in for the Bukkit server API: a potion effect: its type, its duration in ticks, and its amplifier (the level less one).
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
	@Override
	public String toString() {
		return type + " " + amplifier;
	}
}

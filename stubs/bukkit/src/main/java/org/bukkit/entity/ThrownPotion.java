// Stand-in for the Bukkit server API: a thrown splash potion.
package org.bukkit.entity;

public class ThrownPotion extends Projectile {
	public ThrownPotion(LivingEntity shooter) {
		super(EntityType.SPLASH_POTION, shooter);
	}
}

// Stand-in for the Bukkit server API: something shot or thrown, with its shooter.
package org.bukkit.entity;

public class Projectile extends Entity {
	private final LivingEntity shooter;

	public Projectile(EntityType type, LivingEntity shooter) {
		super(type, shooter.getLocation());
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}
}

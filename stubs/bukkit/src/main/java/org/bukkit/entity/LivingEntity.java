// Stand-in for the Bukkit server API: an entity with health, potion effects, equipment and its last damage.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final List<PotionEffect> effects = new ArrayList<>();
	private final EntityEquipment equipment = new EntityEquipment(this);
	private double health = 20;
	/** Set by the host when it kills this entity. */
	public EntityDamageEvent lastDamageCause;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		Bukkit.getServer().log(this + " gets effect " + effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void damage(double amount) {
		health -= amount;
		Bukkit.getServer().log(this + " takes " + amount + " damage, health " + health);
	}
}

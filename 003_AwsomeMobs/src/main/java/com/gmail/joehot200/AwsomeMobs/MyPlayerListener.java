/*
 * On each creature spawn Bukkit reports, the handler rolls a number from 0 to 9 and gives the
 * spawned entity one to three potion effects chosen by that roll. It keeps no state between
 * spawns, so each event is handled on its own and changes only the entity that spawned.
 */
package com.gmail.joehot200.AwsomeMobs;

import java.util.logging.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MyPlayerListener implements Listener {

	public static Main plugin;
	/**
	 * Logger.getLogger returns the one logger registered under this name, so every instance of
	 * this listener shares it.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	@EventHandler
	public void onCreatureSpawnEvent(CreatureSpawnEvent event) {
		// Math.random() is in [0, 1), so the truncating cast gives 0 to 9, each about one time in
		// ten. For example, 0.37 * 10 = 3.7 becomes 3.
		int rand = (int) (Math.random() * 10);
		// Each PotionEffect takes a duration in ticks and a zero-based amplifier, so amplifier 50
		// means level 51. Integer.MAX_VALUE ticks is about 3.4 years of game time at 20 ticks a
		// second.
		if (rand == 1) {
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.INVISIBILITY,
							Integer.MAX_VALUE, 50));
		} else if (rand == 0) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.REGENERATION,
							Integer.MAX_VALUE, 15));

		} else if (rand == 2) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE,
							25));

		} else if (rand == 3) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,
							Integer.MAX_VALUE, 50));

		} else if (rand == 4) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.INCREASE_DAMAGE,
							Integer.MAX_VALUE, 6));

		} else if (rand == 5) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE,
							50));

		} else if (rand == 6) {

			// Rolls 6, 7 and 8 stack several effects on one entity, and each call in these
			// branches adds a different effect type.
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE,
							50));
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,
							Integer.MAX_VALUE, 50));
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.REGENERATION,
							Integer.MAX_VALUE, 3));

		} else if (rand == 7) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.INVISIBILITY,
							Integer.MAX_VALUE, 50));
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.INCREASE_DAMAGE,
							Integer.MAX_VALUE, 6));

		} else if (rand == 8) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.FIRE_RESISTANCE,
							Integer.MAX_VALUE, 50));
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.REGENERATION,
							Integer.MAX_VALUE, 55));
			// Poison at amplifier 50 is added alongside regeneration at amplifier 55, so both act
			// on the entity at once.
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.POISON, Integer.MAX_VALUE,
							50));

		} else if (rand == 9) {

			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.INVISIBILITY,
							Integer.MAX_VALUE, 50));
		} else if (rand == 10) {
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE,
							50));
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,
							Integer.MAX_VALUE, 50));
			event.getEntity().addPotionEffect(
					new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE,
							25));
		}
	}
}

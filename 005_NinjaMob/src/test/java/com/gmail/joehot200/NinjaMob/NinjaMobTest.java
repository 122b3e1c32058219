/*
 * Spawns cows, then zombies, until the listener's static ninja list holds one. It then checks that
 * ninja's effects and armour, how it moves when hit, and what its kill and death produce.
 */
package com.gmail.joehot200.NinjaMob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.standin.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NinjaMobTest {
	@Test
	void ninjasComeWithZombiesAndDropApples(@TempDir File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(getClass().getClassLoader());
		for (int i = 0; i < 50; i++)
			Host.run(server, "spawn COW 20 64 20");
		// Cows never join the list.
		assertTrue(MyPlayerListener.ninjas.isEmpty());
		// Repeats up to 500 zombie spawns, stopping as soon as one is listed.
		for (int i = 0; i < 500 && MyPlayerListener.ninjas.isEmpty(); i++)
			Host.run(server, "spawn ZOMBIE 20 64 20");
		// orElseThrow fails the test if no zombie was listed.
		Entity found = server.world.entities.stream()
				.filter(e -> e.getUniqueId().equals(MyPlayerListener.ninjas.get(0))).findFirst().orElseThrow();
		LivingEntity ninja = (LivingEntity) found;
		assertEquals("[INVISIBILITY 2, SPEED 5, JUMP 2, FIRE_RESISTANCE 2, DAMAGE_RESISTANCE 3]",
				ninja.getActivePotionEffects().toString());
		assertEquals("{chestplate=1 LEATHER_CHESTPLATE BLACK, leggings=1 LEATHER_LEGGINGS BLACK, "
				+ "boots=1 LEATHER_BOOTS BLACK, hand=1 DIAMOND_SWORD}", ninja.getEquipment().toString());

		Host.run(server, "hit alice " + ninja.id);
		assertTrue(server.out.contains("alice hears ZOMBIE_WOODBREAK"));
		// alice stands at (0, 64, 0), where each player joins, so the first hit puts the ninja at
		// offset (3, 5, 3) from her.
		assertEquals("(3.0, 69.0, 3.0)", ninja.getLocation().toString());
		// Each further hit takes the next offset from the attacker.
		Host.run(server, "hit alice " + ninja.id, "hit alice " + ninja.id, "kill bob " + ninja.id, "kill " + ninja.id);
		assertEquals("(7.0, 64.0, 0.0)", ninja.getLocation().toString());
		assertTrue(server.out.contains("bob was slain by Ninja"));
		// Its death drops one stack of ten golden apples.
		assertEquals("[10 GOLDEN_APPLE]", server.world.drops.toString());
	}
}

/*
 * Spawns 200 cows through the host and checks each creature's printed potion-effect list against
 * the allowed sets, and that the choice varies between spawns.
 */
package com.gmail.joehot200.AwsomeMobs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.standin.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AwsomeMobsTest {
	/**
	 * Each entry is an effect list as printed, every effect shown as its type and a number.
	 */
	static final Set<String> SETS = Set.of("[REGENERATION 50]", "[INVISIBILITY 50]", "[SPEED 50]", "[DAMAGE_RESISTANCE 50]", "[INCREASE_DAMAGE 6]",
			"[JUMP 50]", "[SPEED 50, DAMAGE_RESISTANCE 50, REGENERATION 15]", "[INVISIBILITY 50, INCREASE_DAMAGE 6]",
			"[FIRE_RESISTANCE 50, REGENERATION 55, POISON 50]");

	@Test
	void spawnedCreaturesGetOneOfTheEffectSets(@TempDir File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(getClass().getClassLoader());
		for (int i = 0; i < 200; i++)
			Host.run(server, "spawn COW 0 64 0");
		Set<String> seen = new HashSet<>();
		for (Entity entity : server.world.entities)
			seen.add(((LivingEntity) entity).getActivePotionEffects().toString());
		// A cow with no effects would print [] and fail, since that is in no set.
		assertTrue(SETS.containsAll(seen), seen::toString);
		assertTrue(seen.size() > 1, seen::toString);
	}
}

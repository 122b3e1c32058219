/*
 * Checks permissions per kind of attack. Creative attackers who hit, shoot or throw at bob are
 * warned for that kind, put in survival and damaged, unless they hold that kind's permission.
 */
package com.gmail.joehot200.PVPGamemode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.standin.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PVPGamemodeTest {
	static final String TAG = "" + ChatColor.BLACK + "[" + ChatColor.RED + "AntiPVP" + ChatColor.BLUE + "Gamemode"
			+ ChatColor.BLACK + "]" + ChatColor.GOLD;

	@Test
	void nonSurvivalAttackersArePunishedUnlessTheyHoldThatKindsPermission(@TempDir File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(getClass().getClassLoader());
		// erin holds the fist and potion permissions but none for arrows, so her hit and throw
		// pass and only her shot is punished.
		Host.run(server, "mode alice CREATIVE", "hit alice bob", "mode carol CREATIVE", "shoot carol bob", "mode dave CREATIVE",
				"throw dave bob", "hit bob alice", "mode erin CREATIVE", "perm erin antipvpgamemode.fist",
				"perm erin antipvpgamemode.potion", "hit erin bob", "throw erin bob", "shoot erin bob");
		// Expected lines follow the order of names: a hit, a shot, a throw and erin's shot.
		List<String> punished = List.of("Creative PVPing?? No, You Don't!", "Shooting Arrows? No, You Don't!",
				"Throwing Potions? No, You Don't!", "Shooting Arrows? No, You Don't!");
		List<String> names = List.of("alice", "carol", "dave", "erin");
		for (int i = 0; i < names.size(); i++) {
			assertEquals(List.of(TAG + punished.get(i)), server.player(names.get(i)).messages, names.get(i));
			assertEquals(GameMode.SURVIVAL, server.player(names.get(i)).getGameMode());
			// Nine damage from the starting 20 health leaves 11.
			assertTrue(server.out.contains(names.get(i) + " takes 9.0 damage, health 11.0"), names.get(i));
		}
		assertEquals(List.of(), server.player("bob").messages);
		// Exactly two damage events are logged as cancelled.
		assertEquals(2, Collections.frequency(server.out, "EntityDamageByEntityEvent cancelled"));
	}
}

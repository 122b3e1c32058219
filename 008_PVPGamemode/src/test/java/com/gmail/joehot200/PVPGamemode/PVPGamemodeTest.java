/*
 * Has creative-mode attackers hit, shoot and throw at bob. Each gets one gold line, is put in
 * survival and damaged, while erin, who holds the bypass permission, keeps creative and gets
 * nothing.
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
	@Test
	void nonSurvivalAttackersArePunishedUnlessTheyHoldBypass(@TempDir File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(getClass().getClassLoader());
		Host.run(server, "mode alice CREATIVE", "hit alice bob", "mode carol CREATIVE", "shoot carol bob", "mode dave CREATIVE",
				"throw dave bob", "hit bob alice", "mode erin CREATIVE", "perm erin antipvpgamemode.bypass", "hit erin bob",
				"throw erin bob");
		for (String name : List.of("alice", "carol", "dave")) {
			// The same line is expected whatever the kind of attack.
			assertEquals(List.of(ChatColor.GOLD + "[AntiPVPGamemode] POTION THROWING? NO WE DONT!!"),
					server.player(name).messages, name);
			assertEquals(GameMode.SURVIVAL, server.player(name).getGameMode());
			// Nine damage from the starting 20 health leaves 11.
			assertTrue(server.out.contains(name + " takes 9.0 damage, health 11.0"), name);
		}
		assertEquals(List.of(), server.player("bob").messages);
		assertEquals(List.of(), server.player("erin").messages);
		assertEquals(GameMode.CREATIVE, server.player("erin").getGameMode());
		// Exactly two damage events are logged as cancelled.
		assertEquals(2, Collections.frequency(server.out, "EntityDamageByEntityEvent cancelled"));
	}
}

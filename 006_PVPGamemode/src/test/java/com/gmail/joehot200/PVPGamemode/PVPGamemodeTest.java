/*
 * alice and carol attack bob from creative mode, one with a hit and one with an arrow, then bob
 * hits back from survival. Each attacker gets one gold warning and is put in survival.
 */
package com.gmail.joehot200.PVPGamemode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.standin.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PVPGamemodeTest {
	@Test
	void nonSurvivalAttackersAreTurnedToSurvival(@TempDir File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(getClass().getClassLoader());
		Host.run(server, "mode alice CREATIVE", "hit alice bob", "mode carol CREATIVE", "shoot carol bob", "hit bob alice");
		for (String name : List.of("alice", "carol")) {
			assertEquals(List.of(ChatColor.GOLD + "Hey, " + name + "! STOP PVPING IN CREATIVE!"), server.player(name).messages);
			assertEquals(GameMode.SURVIVAL, server.player(name).getGameMode());
		}
		// bob attacked from survival, so he is sent nothing.
		assertEquals(List.of(), server.player("bob").messages);
	}
}

package com.gmail.joehot200.AdHalter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.standin.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdHalterTest {
	static final String WARNING = "You are not allowed to advertise on this server!";

	@Test
	void linesNamingAHostAreWithheldAndCleanOnesPassAfter20Ticks(@TempDir File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(getClass().getClassLoader());
		Player alice = server.player("alice");
		Host.run(server, "chat alice join play.example.net now", "chat alice hello there", "chat alice at home.example.net",
				"tick 19");
		// After 19 ticks her view is still empty, so even the warning waits for the 20th tick.
		assertEquals(List.of(), alice.messages);
		Host.run(server, "tick 1", "chat alice /warp play.example.net", "chat alice /warp home", "tick 20");
		assertEquals(List.of(WARNING, "<alice> hello there", "<alice> at home.example.net", WARNING), alice.messages);
		assertEquals(List.of("alice issued server command: /warp home"),
				server.out.stream().filter(line -> line.contains(" issued ")).toList());
		// Ten clean lines after an address, within its 20 ticks, are each judged on their own.
		Host.run(server, "chat alice play.example.net");
		for (int i = 0; i < 10; i++)
			Host.run(server, "chat alice line " + i);
		Host.run(server, "tick 20");
		assertEquals("<alice> line 9", alice.messages.get(alice.messages.size() - 1));
	}
}

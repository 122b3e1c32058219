/*
 * Loads the plug-in, which writes its default config, then sends chat as alice. Repeating a long
 * line is refused with a red warning and a console mute, while a short line may repeat.
 */
package com.gmail.joehot200.AntiSpam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.standin.Host;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AntiSpamTest {
	@Test
	void longMessagesSaidAgainAreSpamFor400Ticks(@TempDir File plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(getClass().getClassLoader());
		assertEquals("Players: hi\n", Files.readString(new File(plugins, "AntiSpam/config.yml").toPath()));
		Host.run(server, "chat alice hello world", "chat alice well hello world!", "chat alice hi", "chat alice hi", "tick 1");
		assertEquals(List.of("<alice> hello world", ChatColor.RED + "Spamming is not allowed!", "<alice> hi", "<alice> hi"),
				server.player("alice").messages);
		// Exactly one mute command reaches the console, by the first tick.
		assertEquals(1, Collections.frequency(server.out, "[console] mute alice 61s"));
		// After 400 more ticks the same long line passes again.
		Host.run(server, "tick 400", "chat alice hello world");
		assertEquals(2, Collections.frequency(server.out, "<alice> hello world"));
	}
}

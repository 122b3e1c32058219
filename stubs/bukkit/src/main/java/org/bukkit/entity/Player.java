// Stand-in for the Bukkit server API: a player, who keeps and prints what it is shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Player extends LivingEntity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	/** Given by the host. */
	public final Set<String> permissions = new HashSet<>();
	public boolean flying;
	private final String name;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(Location location, String name) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		getServer().log(name + " is now in " + mode);
	}

	public boolean isFlying() {
		return flying;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		getServer().log("to " + name + ": " + message);
	}

	/**
	 * Ignores location, volume and pitch and only prints; a Bukkit player hears the sound at that
	 * place and loudness.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		getServer().log(name + " hears " + sound);
	}

	/** What the server does with typed text: a command when it starts with /, else chat. */
	public void chat(String text) {
		Server server = getServer();
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, text);
			server.getPluginManager().callEvent(event);
			if (!event.isCancelled())
				server.log(name + " issued server command: " + text);
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, text);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			for (Player player : server.getOnlinePlayers())
				player.messages.add("<" + name + "> " + text);
			server.log("<" + name + "> " + text);
		}
	}

	@Override
	public String toString() {
		return name;
	}
}

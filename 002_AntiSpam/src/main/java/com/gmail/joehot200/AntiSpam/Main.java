/*
 * Blocks repeated chat in a Bukkit server plugin by keeping recent messages of seven or more
 * characters and cancelling any new message that contains one of them. Each offender is warned and
 * muted through a console command. The list of recent messages is shared between the asynchronous
 * chat handler, which adds to it, and main-thread tasks that remove each entry 400 ticks later.
 * Enabling registers the listener and writes a default config entry.
 */
package com.gmail.joehot200.AntiSpam;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Copy-on-write lets the chat loop iterate a snapshot while other threads add or remove
	 * entries. Duplicates can occur.
	 */
	private CopyOnWriteArrayList<String> msg = new CopyOnWriteArrayList<String>();

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (e.isCancelled())
			return;
		Player p = e.getPlayer();
		String m = e.getMessage();
		// The check is a substring match, so storing "hello there" also blocks "hello there!". The
		// loop does not stop at a match, so each match schedules its own mute.
		for (String pm : msg) {
			if (m.contains(pm)) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.RED + "Spamming is not allowed!");
				// Commands run on the main thread, so the mute waits for the next tick.
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {

					@Override
					public void run() {
						p.getServer().dispatchCommand(p.getServer().getConsoleSender(),
								"mute " + p.getName() + " 61s");
					}
				}, 0L);

			}
		}
		// Shorter messages are never stored, so replies like "ok" can repeat freely.
		if (m.length() >= 7) {
			msg.add(m);
			removeMessage(m, p);
		}

	}

	public void removeMessage(String str, Player pl) {
		// Forget the message again after 400 ticks
		Bukkit.getServer().getScheduler()
				.scheduleSyncDelayedTask(this, new Runnable() {

					@Override
					public void run() {
						// Removes a single occurrence, so two stored copies need their two tasks.
						msg.remove(str);
					}
				}, 400L);

	}

	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	public static ArrayList<String> array = new ArrayList<String>();
	public static ArrayList<Entity> fall = new ArrayList<Entity>();
	public static int tps = 0;
	FileConfiguration config;

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.saveConfig();
		this.logger.info(pdfFile.getName() + " Has Been DISABLED");
	}

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " is loading...");
		final PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this);
		config = this.getConfig();
		// Together with copyDefaults(true), this writes the key only when the saved config lacks
		// it.
		config.addDefault("Players", "hi");
		config.options().copyDefaults(true);
		saveConfig();
		this.logger.info(pdfFile.getName() + " Has Been ENABLED");
	}

}

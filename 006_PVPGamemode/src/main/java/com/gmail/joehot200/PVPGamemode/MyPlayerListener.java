/*
 * Watches entity-on-entity damage and, when the attacker is a player not in survival mode, hitting
 * directly or with an arrow they shot, warns them in gold chat text and switches them to survival.
 */
package com.gmail.joehot200.PVPGamemode;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class MyPlayerListener implements Listener {
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		Entity ent = event.getDamager();
		Player player;
		if (ent instanceof Player) {
			player = (Player) ent;
			// Any mode other than survival triggers this; the event is not cancelled, so the hit
			// still lands.
			if (player.getGameMode() != GameMode.SURVIVAL) {
				player.sendMessage(ChatColor.GOLD + "Hey, " + player.getName()
						+ "! STOP PVPING IN CREATIVE!");
				player.setGameMode(GameMode.SURVIVAL);
			}
		} else if (ent instanceof Arrow) {
			Arrow arrow = (Arrow) ent;
			// A shooter that is a mob or null fails the check below, so nothing happens.
			LivingEntity shooter = arrow.getShooter();
			if (shooter instanceof Player) {
				player = (Player) shooter;
				if (player.getGameMode() != GameMode.SURVIVAL) {
					player.sendMessage(ChatColor.GOLD + "Hey, "
							+ player.getName()
							+ "! STOP PVPING IN CREATIVE!");
					player.setGameMode(GameMode.SURVIVAL);
				}

			}
		}

	}
}

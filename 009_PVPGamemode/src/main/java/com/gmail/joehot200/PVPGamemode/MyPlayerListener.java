/*
 * Punishes players who deal entity damage while not in survival mode, whether by a direct hit, an
 * arrow they shot or a potion they threw. Each branch checks its own permission. A player without
 * it gets a chat warning, is switched to survival and takes 9 damage. Only the potion branch
 * cancels the damage, and it does so even for players holding the permission.
 */
package com.gmail.joehot200.PVPGamemode;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class MyPlayerListener implements Listener {
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		// Projectiles arrive here as themselves, not as who fired them, so the arrow and potion
		// branches look up the shooter.
		Entity ent = event.getDamager();
		if (ent instanceof Player) {
			Player player = (Player) ent;

			// Any mode other than survival triggers the punishment.
			if ((player.getGameMode() != GameMode.SURVIVAL)
					&& (!player.hasPermission("antipvpgamemode.fist"))) {
				player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RED
						+ "AntiPVP" + ChatColor.BLUE + "Gamemode"
						+ ChatColor.BLACK + "]" + ChatColor.GOLD
						+ "Creative PVPing?? No, You Don't!");
				player.setGameMode(GameMode.SURVIVAL);
				// The damage is dealt after the mode switch, so it is taken in survival.
				player.damage(9);
			}
		} else if (ent instanceof Arrow) {
			Arrow arrow = (Arrow) ent;
			LivingEntity shooter = arrow.getShooter();
			if (shooter instanceof Player) {
				Player player = (Player) shooter;

				if ((player.getGameMode() != GameMode.SURVIVAL)
						&& (!player.hasPermission("antipvpgamemode.arrow"))) {
					player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RED
							+ "AntiPVP" + ChatColor.BLUE + "Gamemode"
							+ ChatColor.BLACK + "]" + ChatColor.GOLD
							+ "Shooting Arrows? No, You Don't!");
					player.setGameMode(GameMode.SURVIVAL);
					player.damage(9);
				}
			}
		} else if (ent instanceof ThrownPotion) {
			ThrownPotion pot = (ThrownPotion) ent;
			// Potions with a non-player shooter are left alone.
			if (!(pot.getShooter() instanceof Player)) {
				return;
			}
			Player pshooter = (Player) pot.getShooter();
			if (pshooter.getGameMode() != GameMode.SURVIVAL) {
				// The permission only spares the thrower the punishment; the potion's damage is
				// still cancelled.
				event.setCancelled(true);
				if(!pshooter.hasPermission("antipvpgamemode.potion")){
				pshooter.sendMessage(ChatColor.BLACK + "[" + ChatColor.RED
						+ "AntiPVP" + ChatColor.BLUE + "Gamemode"
						+ ChatColor.BLACK + "]" + ChatColor.GOLD
						+ "Throwing Potions? No, You Don't!");
				pshooter.setGameMode(GameMode.SURVIVAL);
				pshooter.damage(9);
				}
			}
		}
	}
}

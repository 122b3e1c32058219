/*
 * Punishes players who cause damage while not in survival mode, whether they hit directly, shoot
 * an arrow or throw a potion, by sending two warnings, forcing survival and dealing 9 damage,
 * unless they hold the bypass permission. A second check after the mode checks punishes a player
 * who attacks directly while flying.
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
		// The damager is the direct source, so ranged hits arrive as the projectile, and the arrow
		// and potion branches look up who launched it.
		Entity ent = event.getDamager();
		if (ent instanceof Player) {
			Player player = (Player)ent;
			// Any mode other than survival triggers this, including adventure and spectator. The
			// hit itself is not cancelled in this branch.
			if(player.getGameMode() != GameMode.SURVIVAL&&!player.hasPermission("antipvpgamemode.bypass")) {
				player.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"Stop Abusing!");
				player.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"You Are not allowed to PVP in Creative Mode!");
				player.setGameMode(GameMode.SURVIVAL);
				player.damage(9.0);
			}
		} else if (ent instanceof Arrow) {
			Arrow arrow = (Arrow)ent;
			// The shooter may be a mob or null, and the instanceof check skips both because null
			// is never an instance.
			LivingEntity shooter = arrow.getShooter();
			if(shooter instanceof Player) {
				Player player = (Player)shooter;
				if(player.getGameMode() != GameMode.SURVIVAL&&!player.hasPermission("antipvpgamemode.bypass")) {
					player.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"Stop Abusing!");
					player.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"You Are not allowed to PVP in Creative Mode!");
					player.setGameMode(GameMode.SURVIVAL);
					player.damage(9.0);
				}
			}
		} else if (ent instanceof ThrownPotion) {
			ThrownPotion pot = (ThrownPotion)ent;
			LivingEntity potShooter = pot.getShooter();
			if(potShooter instanceof Player) {
				Player pshooter = (Player) potShooter;
				// Only this branch cancels the hit, and it does so for every non-survival thrower,
				// even one with bypass. The permission only skips the punishment.
				if(pshooter.getGameMode() != GameMode.SURVIVAL) {
					event.setCancelled(true);
					if(!pshooter.hasPermission("antipvpgamemode.bypass")) {
						pshooter.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"Stop Abusing!");
						pshooter.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"You Are not allowed to PVP in Creative Mode!");
						pshooter.setGameMode(GameMode.SURVIVAL);
						pshooter.damage(9.0);
					}
				}
			}
		}
		// This check ignores game mode, so a survival player who is flying is still punished here.
		if(ent instanceof Player) {
			Player player = (Player)ent;
			if (player.isFlying()&&!player.hasPermission("antipvpgamemode.bypass")) {
				player.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"Stop Abusing!");
				player.sendMessage(ChatColor.BLACK+"["+ChatColor.RED+"AntiPVP"+ChatColor.BLUE+"Gamemode"+ChatColor.BLACK+"]"+ChatColor.GOLD+"You Are not allowed to PVP in Creative Mode!");
				player.setGameMode(GameMode.SURVIVAL);
				player.damage(9.0);
			}
		}
	}
}

/*
 * Penalises players who damage another entity while in any game mode other than survival, whether
 * they hit directly, shoot an arrow or throw a potion. Each case finds the responsible player,
 * then, unless they hold the bypass permission, messages them, forces survival mode and damages
 * them.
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


    /**
     * Bukkit calls this for each entity-on-entity damage event; the damager may be the attacker
     * itself or a projectile it launched.
     */
    @EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {


		Entity ent = event.getDamager();
		if(ent instanceof Player){

			Player player = (Player) ent;

			// The hit itself still goes through here; only the attacker is penalised.
			if(player.getGameMode() != GameMode.SURVIVAL && !player.hasPermission("antipvpgamemode.bypass")) {

                player.sendMessage(ChatColor.GOLD+"[AntiPVPGamemode] POTION THROWING? NO WE DONT!!");
                player.setGameMode(GameMode.SURVIVAL);
                player.damage(9);

            }

        }else if (ent instanceof Arrow) {
            Arrow arrow = (Arrow) ent;
            // Arrows from non-player shooters fall through untouched.
            LivingEntity shooter = arrow.getShooter();
            if (shooter instanceof Player) {

                Player player = (Player) shooter;

                if (player.getGameMode() != GameMode.SURVIVAL && !player.hasPermission("antipvpgamemode.bypass")) {

                    player.sendMessage(ChatColor.GOLD + "[AntiPVPGamemode] POTION THROWING? NO WE DONT!!");
                    player.setGameMode(GameMode.SURVIVAL);
                    player.damage(9);

                }

            }
        } else if(ent instanceof ThrownPotion){

            ThrownPotion pot = (ThrownPotion) ent;

            // Potions can also be thrown by mobs (e.g. witches) or have no shooter
            if(pot.getShooter() instanceof Player){

                Player pshooter = (Player) pot.getShooter();

                if(pshooter.getGameMode() != GameMode.SURVIVAL){

                    // Cancelling comes before the permission check, so potion hits from bypass
                    // holders are still blocked; only the penalty depends on the permission.
                    event.setCancelled(true);

                    if(!pshooter.hasPermission("antipvpgamemode.bypass")) {
                        pshooter.sendMessage(ChatColor.GOLD + "[AntiPVPGamemode] POTION THROWING? NO WE DONT!!");
                        pshooter.setGameMode(GameMode.SURVIVAL);
                        pshooter.damage(9);
                    }

                }

            }

        }


	}
	
}

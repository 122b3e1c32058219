/*
 * Adds an extra "ninja" zombie at about one in ten hostile mob spawns and drives its behaviour
 * through Bukkit events. The spawn handler records each ninja's UUID in the shared static list
 * ninjas. The damage, death and player-death handlers look entities up in that list, so a zombie
 * counts as a ninja from its spawn until its death. Damage also advances the static counter num,
 * which all ninjas share and which picks the next teleport offset around the attacker.
 */
package com.gmail.joehot200.NinjaMob;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MyPlayerListener implements Listener
{
	/**
	 * Holds UUIDs rather than entity objects; entries are added at spawn and removed only when a
	 * ninja dies.
	 */
	public static ArrayList<UUID> ninjas = new ArrayList<UUID>();
	/**
	 * Shared by every ninja and every attacker; it is only ever incremented, and its remainder mod
	 * 9 selects the teleport branch.
	 */
	public static int num = 0;
	@EventHandler
	public void onCreatureSpawnEvent(CreatureSpawnEvent event)
	{
		Entity ent = event.getEntity();
		// Skipping cancelled spawns keeps a ninja from appearing where no mob will.
		if(event.isCancelled())
			return;
		if(ent.getType().equals(EntityType.ZOMBIE)|| ent.getType().equals(EntityType.CREEPER)|| ent.getType().equals(EntityType.ENDERMAN)|| ent.getType().equals(EntityType.SKELETON)|| ent.getType().equals(EntityType.PIG_ZOMBIE))
		{
			// The cast truncates 0.0 to 9.99 down to 0 to 9, so the check below passes about one
			// spawn in ten.
			int roll = (int) (Math.random() * 10);
			if(roll == 1)
			{
				ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				LeatherArmorMeta cm = (LeatherArmorMeta) chestplate.getItemMeta();
				cm.setColor(Color.BLACK);
				chestplate.setItemMeta(cm);
				ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				LeatherArmorMeta lm = (LeatherArmorMeta) leggings.getItemMeta();
				lm.setColor(Color.BLACK);
				leggings.setItemMeta(lm);
				// The ninja is a new zombie at the same spot; the original mob's spawn still goes
				// ahead, so a hit adds a mob rather than replacing one.
				Zombie ninja = (Zombie) ent.getWorld().spawnEntity(ent.getLocation(), EntityType.ZOMBIE);
				ninjas.add(ninja.getUniqueId());
				// A duration of Integer.MAX_VALUE ticks makes each effect last for practical
				// purposes forever; the last argument is the amplifier, so 2 gives level III.
				ninja.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 2));
				ninja.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 5));
				ninja.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 2));
				ninja.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 2));
				ninja.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 3));
				ninja.getEquipment().setChestplate(chestplate);
				ninja.getEquipment().setLeggings(leggings);
				ninja.getEquipment().setBoots(colorLeatherArmor(Material.LEATHER_BOOTS, Color.BLACK));
				ninja.getEquipment().setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));
			}
		}
	}

	/**
	 * Works only for leather armor materials, because the item meta is cast to LeatherArmorMeta.
	 */
	public ItemStack colorLeatherArmor(Material material, Color color)
	{
		ItemStack item = new ItemStack(material);
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setColor(color);
		item.setItemMeta(meta);
		return item;
	}
	public void onPlayerMoveEvent(PlayerMoveEvent event)
	{
		if(event.getFrom().getBlock().equals(event.getTo().getBlock()))
		{
			return;
		}
		else
		{
			Player player = event.getPlayer();
			for(Entity e : player.getNearbyEntities(15, 10, 15))
			{
				if(ninjas.contains(e.getUniqueId()))
				{
					
				}
			}
		}
	}
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event)
	{
		Entity ent = event.getEntity();
		// Only ninjas react, but the damager can be any entity; only a player damager hears the
		// sound, while every damager triggers the move.
		if(ninjas.contains(ent.getUniqueId()))
		{
			if(event.getDamager() instanceof Player)
			{
				final Player player = (Player) event.getDamager();
				player.playSound(player.getLocation(), Sound.ZOMBIE_WOODBREAK, 29, 5);
			}
			// Teleport the ninja to a spot around the attacker, skipping non-air blocks
			Location d = event.getDamager().getLocation();
				// Example with num at 0: the first hit falls to the final branch (+3 x, +5 y, +3 z
				// from the attacker), the second goes 7 blocks along +z, and so on up to remainder
				// 8 before wrapping. A blocked target still increments num and returns, so the
				// next hit tries the next offset instead.
				if(num % 9 == 1)
				{
					Location loc = d.clone().add(0, 0, 7);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
					
				}
				else if(num % 9 == 2)
				{
					Location loc = d.clone().add(7, 0, 0);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
				}
				else if(num % 9 == 3)
				{
					Location loc = d.clone().add(-7, 0, 0);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
				}
				else if(num % 9 == 4)
				{
					Location loc = d.clone().add(7, 0, 7);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
				}
				else if(num % 9 == 5)
				{
					Location loc = d.clone().add(0, 0, -7);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
				}
				else if(num % 9 == 6)
				{
					Location loc = d.clone().add(-7, 0, -7);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
				}
				else if(num % 9 == 7)
				{
					Location loc = d.clone().add(7, 0, -7);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
				}
				else if(num % 9 == 8)
				{
					Location loc = d.clone().add(-7, 0, 7);
					if(!loc.getBlock().getType().equals(Material.AIR))
					{
						num = num + 1;
						return;
					}
					ent.teleport(loc);
					num = num + 1;
				}
				else
				{
					// This branch has no air check, so it always teleports; add() changes d
					// itself, which is not used afterwards.
					ent.teleport(d.add(3, 5, 3));
					num = num + 1;
				}
			}
		}
	
	@EventHandler
	public void onEntityDeathEvent(EntityDeathEvent event)
	{
		Entity ent = event.getEntity();
		if(ninjas.contains(ent.getUniqueId()))
		{
			// Drops a stack of ten golden apples where the ninja died, then drops its UUID so the
			// list keeps no dead entries.
			ent.getWorld().dropItem(ent.getLocation(), new ItemStack(Material.GOLDEN_APPLE, 10));
			ninjas.remove(ent.getUniqueId());
		}
	}
	@EventHandler
	public void onPlayerDeathEvent(PlayerDeathEvent event)
	{
		// The custom message needs the last damage cause to be an entity-damage event whose
		// damager is still listed as a ninja; any other cause keeps the default message.
		if(event.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent && ninjas.contains(((EntityDamageByEntityEvent) event.getEntity().getLastDamageCause()).getDamager().getUniqueId()))
		{
			event.setDeathMessage(event.getEntity().getName() + " was slain by Ninja");
		}
	}
}

// Stand-in for the Bukkit server API: the world, holding its entities, the blocks the host set (AIR elsewhere) and the drops.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<Block, Material> blocks = new HashMap<>();
	public final List<ItemStack> drops = new ArrayList<>();

	public Entity spawnEntity(Location location, EntityType type) {
		LivingEntity entity = type == EntityType.ZOMBIE ? new Zombie(location) : new LivingEntity(type, location);
		Bukkit.getServer().log(entity + " spawned at " + location);
		Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent(entity));
		return entity;
	}

	/**
	 * Returns nothing and only records the stack; Bukkit's World.dropItem spawns and returns an
	 * Item entity.
	 */
	public void dropItem(Location location, ItemStack item) {
		drops.add(item);
		Bukkit.getServer().log("dropped " + item + " at " + location);
	}
}

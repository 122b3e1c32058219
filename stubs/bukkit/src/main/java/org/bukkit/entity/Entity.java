// Stand-in for the Bukkit server API: an entity, numbered as it is made and kept in its world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private static int count;
	public final int id = ++count;
	private final UUID uuid = UUID.randomUUID();
	private final EntityType type;
	private Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
		getWorld().entities.add(this);
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public EntityType getType() {
		return type;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** A copy, as on a server: changing it does not move the entity. */
	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location to) {
		location = to.clone();
		Bukkit.getServer().log(this + " teleports to " + to);
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().entities)
			if (e != this && Math.abs(e.location.getX() - location.getX()) <= x
					&& Math.abs(e.location.getY() - location.getY()) <= y
					&& Math.abs(e.location.getZ() - location.getZ()) <= z)
				near.add(e);
		return near;
	}

	@Override
	public String toString() {
		return "#" + id + " " + type;
	}
}

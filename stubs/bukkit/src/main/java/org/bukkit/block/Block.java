// Stand-in for the Bukkit server API: the block at whole-number coordinates; equal when world and coordinates are.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {
	public Material getType() {
		return world.blocks.getOrDefault(this, Material.AIR);
	}
}

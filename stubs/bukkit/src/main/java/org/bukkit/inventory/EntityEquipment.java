// Stand-in for the Bukkit server API: what a living entity wears and holds.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;

public class EntityEquipment {
	private final Map<String, ItemStack> slots = new LinkedHashMap<>();
	private final LivingEntity holder;

	public EntityEquipment(LivingEntity holder) {
		this.holder = holder;
	}

	public void setChestplate(ItemStack item) {
		set("chestplate", item);
	}

	public void setLeggings(ItemStack item) {
		set("leggings", item);
	}

	public void setBoots(ItemStack item) {
		set("boots", item);
	}

	public void setItemInHand(ItemStack item) {
		set("hand", item);
	}

	private void set(String slot, ItemStack item) {
		slots.put(slot, item);
		// Logs each change to the server log, which Bukkit's equipment does not do.
		Bukkit.getServer().log(holder + " " + slot + ": " + item);
	}

	@Override
	public String toString() {
		return slots.toString();
	}
}

// Stand-in for the Bukkit server API: what an item carries beside its material and amount.
package org.bukkit.inventory.meta;

public class ItemMeta {
	@Override
	public String toString() {
		return "";
	}
}

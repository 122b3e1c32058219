// Stand-in for the Bukkit server API: colours of leather armour.
package org.bukkit;

public enum Color {
	BLACK
}

// Stand-in for the Bukkit server API: an event that the plugin manager hands to the listeners; any of them may cancel it.
package org.bukkit.event;

public class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

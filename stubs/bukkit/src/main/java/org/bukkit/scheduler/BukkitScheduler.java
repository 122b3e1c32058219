// Stand-in for the Bukkit server API: runs each task when its tick falls due. Async tasks run on the same thread here, so that a run is
// repeatable.
package org.bukkit.scheduler;

import java.util.Comparator;
import java.util.PriorityQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private record Task(long due, int id, Runnable task) {
	}

	private final PriorityQueue<Task> queue = new PriorityQueue<>(
			Comparator.comparingLong(Task::due).thenComparingInt(Task::id));
	private long tick;
	private int ids;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		queue.add(new Task(tick + delay, ++ids, task));
		return ids;
	}

	public int scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncDelayedTask(plugin, task, delay);
	}

	/** Lets n ticks pass, running each task as it falls due, tasks queued meanwhile included. */
	public void tick(long n) {
		for (long end = tick + n; tick < end;) {
			tick++;
			while (!queue.isEmpty() && queue.peek().due() <= tick)
				queue.poll().task().run();
		}
	}
}

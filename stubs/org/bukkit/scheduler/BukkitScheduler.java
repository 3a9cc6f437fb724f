// Stand-in for the Bukkit API and server (see README).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();	//Each runs its task when its tick has come.
	private long now;	//Ticks since the server started.

	/**
	 * Returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		long[] next = {delay};	//The tick the task runs at next.
		tasks.add(() -> {
			if (next[0] <= now) {
				next[0] = now + period;
				task.run();
			}
		});
	}

	public void tick() {
		now++;
		tasks.forEach(Runnable::run);
	}
}

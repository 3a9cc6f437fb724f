// Stand-in for the Bukkit API and server (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;
	int fireTicks;

	public void teleport(Location to) {
		location = to;
	}

	public World getWorld() {
		return location.world;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Only stored; nothing burns in this stub.
	 */
	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}
}

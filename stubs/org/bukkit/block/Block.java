// Stand-in for the Bukkit API and server (see README).
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;

	public Block(Location location) {
		this.location = location;
	}

	public Block getRelative(int dx, int dy, int dz) {
		return new Block(new Location(location.world, location.x + dx, location.y + dy, location.z + dz));
	}

	public Location getLocation() {
		return location;
	}
}

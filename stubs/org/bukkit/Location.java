// Stand-in for the Bukkit API and server (see README).
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Whole-number coordinates; Bukkit's Location uses doubles.
 */
public class Location {
	public final World world;
	public final int x, y, z;

	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getBlock() {
		return new Block(this);
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}

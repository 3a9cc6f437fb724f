// Stand-in for the Bukkit API and server (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.*;

public class World {
	public final List<Player> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	public long time;	//Time of day: up one a tick, wraps at 24000.

	public List<Player> getPlayers() {
		return players;
	}

	public long getTime() {
		return time;
	}

	/**
	 * Returns void here; Bukkit returns the spawned creature.
	 */
	public void spawnCreature(Location location, CreatureType type) {
		entities.add(create(type.name().toLowerCase(), location));
		System.out.println("Spawned " + type + " at " + location);
	}

	public Entity create(String kind, Location location) {
		Entity entity = switch (kind) {
			case "fireball" -> new Fireball();
			case "ghast" -> new Ghast();
			case "silverfish" -> new Silverfish();
			default -> new Entity();
		};
		entity.teleport(location);
		return entity;
	}
}

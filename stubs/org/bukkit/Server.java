// Stand-in for the Bukkit API and server (see README).
package org.bukkit;

import java.io.*;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();	//The one world, named "world".
	private final Location spawn = new Location(world, 0, 0, 0);

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return name.equals("world") ? world : null;
	}

	public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Bukkit's Server has no such method; here each console line fires an event or moves the clock
	 * directly.
	 */
	public String command(String line) {	//One console line; returns what came of it.
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
				case "join":
					Player player = new Player();
					player.teleport(location(words, 1));
					world.players.add(player);
					return "Player joined at " + player.getLocation();
				case "time":
					world.time = Long.parseLong(words[1]);
					return "Time is " + world.time;
				case "tick":
					for (int n = Integer.parseInt(words[1]); n > 0; n--) {
						world.time = (world.time + 1) % 24000;
						scheduler.tick();
					}
					return "Time is " + world.time;
				case "explode":
					ExplosionPrimeEvent explosion = new ExplosionPrimeEvent(world.create(words[1], location(words, 2)), words[1].equals("fireball") ? 1 : 4);
					return "Explosion radius " + call(explosion).getRadius();
				case "damage":
					// Entities made for damage and ignite sit at spawn and are never added to
					// world.entities, unlike real entities on a Bukkit server.
					return call(new EntityDamageEvent(world.create(words[1], spawn), DamageCause.valueOf(words[2]))).isCancelled() ? "Damage cancelled" : "Damage taken";
				case "ignite":
					return call(new EntityCombustByBlockEvent(world.create(words[1], spawn))).isCancelled() ? "Ignition cancelled" : "Set on fire";
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {	//A word that is no number or cause, or one too few.
		}
		return "Commands: join X Y Z, time T, tick N, explode KIND X Y Z, damage KIND CAUSE, ignite KIND, stop";
	}

	private <E extends Event> E call(E event) {
		pluginManager.callEvent(event);
		return event;
	}

	private Location location(String[] words, int first) {	//X Y Z from the words at first.
		return new Location(world, Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File("plugins"));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); )
			System.out.println(server.command(line));
		plugin.onDisable();
	}
}

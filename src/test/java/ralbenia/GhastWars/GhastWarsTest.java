/*
 * Loads the plugin into the test server from a config.yml written into a fresh folder, then drives
 * it with console commands and checks the spawned entities, the saved config and which events come
 * back cancelled. start must run before any command, since it is what loads and enables the
 * plugin.
 */
package ralbenia.GhastWars;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Silverfish;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class GhastWarsTest {
	
	/**
	 * A new temporary root for each test keeps one test's config.yml from reaching the next.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	Server server = new Server();
	World world = server.getWorld("world");
	
	void start(String config) throws Exception {
		// The folder name must match the name in plugin.yml, because Server.load uses that name as
		// the data folder that holds config.yml.
		Files.writeString(new File(plugins.newFolder("GhastWars"), "config.yml").toPath(), config);
		server.load(plugins.getRoot());	//plugin.yml, then onEnable, as the start does.
	}
	
	@Test
	public void readsSettingsAndWritesEveryOneBack() throws Exception {
		start("Ghasts per player: 1\nAlways spawn period: 1000\nPercent chance of spawning a Ghast: 100\n");
		server.command("join 0 64 0");
		server.command("tick 20");	//1000 milliseconds are 20 ticks.
		assertEquals(1, world.entities.size());
		Map<String, Object> saved = new Yaml().load(Files.readString(new File(plugins.getRoot(), "GhastWars/config.yml").toPath()));
		// Eleven keys means every setting is written back, including those the written config left
		// out, such as the minimum distance checked at its default below.
		assertEquals(11, saved.size());
		assertEquals(1000, saved.get("Always spawn period"));
		assertEquals(50, saved.get("Minimum spawn distance"));
	}
	
	@Test
	public void spawnsGhastsAroundEachPlayerEveryPeriod() throws Exception {
		start("Percent chance of spawning a Ghast: 100\n");
		server.command("join 0 64 0");
		server.command("join 1000 64 0");
		// With two players, nothing has spawned one tick before the 2400-tick period the test
		// expects by default.
		server.command("tick 2399");
		assertEquals(0, world.entities.size());
		server.command("tick 1");
		// Three ghasts for each player: 2 × 3 = 6.
		assertEquals(6, world.entities.size());
		assertEquals(3, world.entities.stream().filter(ghast -> ghast.getLocation().x < 500).count());
		for (Entity ghast : world.entities) {
			// Each ghast is measured along x from its own player: the one at 0 when x < 500,
			// otherwise the one at 1000. For example, x = 940 gives 60.
			int x = ghast.getLocation().x, distance = Math.abs(x < 500 ? x : x - 1000);
			assertTrue(distance >= 50 && distance <= 90);
		}
		server.command("tick 2400");
		assertEquals(12, world.entities.size());
	}
	
	@Test
	public void spawnsNightGhastsOnlyFromTime13800() throws Exception {
		start("Percent chance of spawning a Ghast: 0\nPercent chance of spawning a Ghast at night: 100\n");
		server.command("join 0 64 0");
		server.command("time 11399");
		// The time moves on before the scheduler runs, so the run at the 2400th tick sees time
		// 13799, one tick short of night.
		server.command("tick 2400");
		assertEquals(0, world.entities.size());
		server.command("time 11400");
		// Starting one tick later, that run sees 13800 and spawns the three night ghasts.
		server.command("tick 2400");
		assertEquals(3, world.entities.size());
	}
	
	@Test
	public void fireballExplodesWithSetRadiusAndBreedsSilverfish() throws Exception {
		start("Explosion radius (Edit carefully): 3\n");
		// The server primes a fireball at radius 1, and the configured 3 replaces it.
		assertEquals("Explosion radius 3.0", server.command("explode fireball 5 70 5"));
		assertTrue(world.entities.get(0) instanceof Silverfish);
		assertEquals("5 70 5", world.entities.get(0).getLocation().toString());
		// A tnt is a plain entity primed at 4. It keeps that radius and breeds no silverfish, so
		// the count stays at one.
		assertEquals("Explosion radius 4.0", server.command("explode tnt 5 70 5"));
		assertEquals(1, world.entities.size());
	}
	
	@Test
	public void sparesSilverfishFromExplosionsAndFireOnly() throws Exception {
		start("");
		assertEquals("Damage cancelled", server.command("damage silverfish ENTITY_EXPLOSION"));
		assertEquals("Damage cancelled", server.command("damage silverfish FIRE"));
		assertEquals("Damage taken", server.command("damage silverfish ENTITY_ATTACK"));
		assertEquals("Damage taken", server.command("damage zombie FIRE"));
	}
	
	@Test
	public void breedsAndSparesNoSilverfishWhenTurnedOff() throws Exception {
		start("Spawn silverfish in explosions?: false\n");
		server.command("explode fireball 5 70 5");
		assertTrue(world.entities.isEmpty());
		assertEquals("Damage taken", server.command("damage silverfish FIRE"));
	}
	
	@Test
	public void sparesGhastsFromSuffocationOnly() throws Exception {
		start("");
		assertEquals("Damage cancelled", server.command("damage ghast SUFFOCATION"));
		assertEquals("Damage taken", server.command("damage ghast FIRE"));
		assertEquals("Damage taken", server.command("damage silverfish SUFFOCATION"));
	}
	
	@Test
	public void keepsBlocksFromSettingSilverfishOnFire() throws Exception {
		start("");
		assertEquals("Ignition cancelled", server.command("ignite silverfish"));
		assertEquals("Set on fire", server.command("ignite ghast"));
	}
}

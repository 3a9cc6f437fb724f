package ralbenia.GhastWars;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GhastWars extends JavaPlugin implements Runnable{
	
	World world;
	Logger log = Logger.getLogger("Minecraft");	//Declare some standard variables.
	PluginManager pm;	//Declare listeners and Plugin manager
	FireballEntityListener explosionListener;
	SilverfishEntityListener silverfishListener;
	GhastEntityListener ghastListener;
	Block spawn;	//Declare some minor variables.
	int x, y, z, temp, trig, max, min, ghastsperplayer, radius;
	Random rand;
	Player target;
	long spawnperiod;
	long nightspawnperiod;
	String worldname;
	
	boolean nightspawntoggle, silverfishtoggle;

	nightRunner nightrunner;
	double spawnchance, nightspawnchance;
	
	public void onEnable() {
		getConfig();	//Get and load the config.yml file, if there is one.
		worldname = this.getConfig().getString("World Name", "world");	//Load configs
		ghastsperplayer = this.getConfig().getInt("Ghasts per player", 3);
		nightspawntoggle = this.getConfig().getBoolean("Spawn extra Ghasts at night?", true);
		silverfishtoggle = this.getConfig().getBoolean("Spawn silverfish in explosions?", true);
		radius = this.getConfig().getInt("Explosion radius (Edit carefully)", 2);
		spawnchance = this.getConfig().getDouble("Percent chance of spawning a Ghast", 65);
		nightspawnchance = this.getConfig().getDouble("Percent chance of spawning a Ghast at night", 65);
		min = this.getConfig().getInt("Minimum spawn distance", 50);
		max = this.getConfig().getInt("Maximum spawn distance", 90);
		spawnperiod = this.getConfig().getLong("Always spawn period", 120000);
		nightspawnperiod = this.getConfig().getLong("Night spawn period", 120000);
		// The scheduler counts server ticks, 20 per second, so each tick is 50 ms. For example,
		// 120000 ms becomes 2400 ticks, which is two minutes. Integer division drops the
		// remainder, so 130 ms becomes 2 ticks.
		spawnperiod /= 50; //Milliseconds to server ticks.
		nightspawnperiod /= 50; //Milliseconds to server ticks.
		
		// Writing every value back puts each key, with its default, into config.yml on first
		// start.
		this.getConfig().set("World Name", worldname);
		this.getConfig().set("Ghasts per player", ghastsperplayer);	//Set the configs
		this.getConfig().set("Spawn extra Ghasts at night?", nightspawntoggle);
		this.getConfig().set("Spawn silverfish in explosions?", silverfishtoggle);
		this.getConfig().set("Explosion radius (Edit carefully)", radius);
		this.getConfig().set("Percent chance of spawning a Ghast", spawnchance);
		this.getConfig().set("Percent chance of spawning a Ghast at night", nightspawnchance);
		this.getConfig().set("Minimum spawn distance", min);
		this.getConfig().set("Maximum spawn distance", max);
		// Periods are written back from ticks, so a setting that is not a multiple of 50 is saved
		// rounded down, e.g. 130 becomes 100.
		this.getConfig().set("Always spawn period", spawnperiod * 50);
		this.getConfig().set("Night spawn period", nightspawnperiod * 50);
		this.saveConfig();	//Save config to hard disk.
		
		log.info("Ghast Wars enabled.");	//This is a uhh, debug console call.
		pm = this.getServer().getPluginManager();	//Get the Server's Plugin Manager
		explosionListener = new FireballEntityListener(this, radius, silverfishtoggle);	//Instantiate a FireballEntityListener.
		silverfishListener = new SilverfishEntityListener(this);	//Instantiate a Silverfish listener.
		ghastListener = new GhastEntityListener(this); //instantiate a Ghast listener.
		nightrunner = new nightRunner(this);	//Instantiate a nightRunner

		pm.registerEvent(Event.Type.EXPLOSION_PRIME, explosionListener, Event.Priority.Highest, this);	//Register the explosionlistener
		// The silverfish guards exist only when silverfish are spawned, so disabling them leaves
		// explosion and fire damage untouched.
		if(silverfishtoggle) {	//If the silverfish are enabled, then. . .
			pm.registerEvent(Event.Type.ENTITY_DAMAGE, silverfishListener, Event.Priority.High, this);	//Register the silverfish listener
			pm.registerEvent(Event.Type.ENTITY_COMBUST, silverfishListener, Event.Priority.Highest, this);	//Just in case I missed an option.
		}
		pm.registerEvent(Event.Type.ENTITY_DAMAGE, ghastListener, Event.Priority.Normal, this);	//Register the ghastlistener
		// Delay equals period, so the first spawn comes one full period after enabling, not at
		// start.
		this.getServer().getScheduler().scheduleSyncRepeatingTask(this, this, spawnperiod, spawnperiod);	//Every once in a while, spawn some ghasts.
		if(nightspawntoggle) {	//If extra night spawns are enabled, then. . .
			this.getServer().getScheduler().scheduleSyncRepeatingTask(this, nightrunner, nightspawnperiod, nightspawnperiod);	//spawn a whole lot more at night.
		}
		
	}
	/*
	 * On enable method,
	 * Fires when the bukkit server starts.
	 * Should load options from config and instantiate listeners.
	 */
	
	public void onDisable() {
		log.info("Ghast Wars disabled.");
	}
	/*
	 * On Disable event,
	 * fires on shutdown or on '/reload'
	 */

	public void run() {
		// World Name must match a loaded world. Otherwise getWorld gives null and the loop below
		// cannot read players.
		world = this.getServer().getWorld(worldname);	//Grab the world to spawn in.
		rand = new Random(System.currentTimeMillis());
		
		// Attempts total ghastsperplayer times players, each rolled on its own. For example, 3 per
		// player with 4 players at 65% gives 12 rolls, about 7.8 ghasts expected.
		for (int ghasts = 0; ghasts < ghastsperplayer; ghasts++) {	//For each ghast that should be spawned per player.
			for (int n = 0; n < world.getPlayers().size(); n++) {	//For each player in the game.
				target = world.getPlayers().get(n);	//Get the user to spawn around.
				// nextInt needs a positive bound, so Maximum spawn distance must be at least
				// Minimum spawn distance. x lands within plus or minus min to max blocks of the
				// player.
				x=(rand.nextBoolean() ? 1 : -1)*(rand.nextInt(max - min + 1) + min);	//Get a whole mess of calculations to pick a random point on the surface of a sphere.
				temp = rand.nextInt(max - min + 1) + min;
				// When temp is below the size of x, the root argument is negative. Math.sqrt
				// returns NaN and the int cast makes it 0. With min 50, max 90, x = 80 and temp =
				// 60, trig is 0.
				trig = (int) Math.sqrt((temp*temp) - (x*x));								//this finds y and z of a spot in spherical co-ordinates.
				// The offset is taken from the block the player stands in, so the height is the
				// player's height plus or minus trig, plus 15.
				y=(rand.nextBoolean() ? 1 : -1)*trig + 15;
				temp = rand.nextInt(max - min + 1) + min;								//I add 15 to y to actually get the spawn height.
				trig = (int) Math.sqrt((temp*temp) - (x*x));
				z=(rand.nextBoolean() ? 1 : -1)*trig;
				spawn = target.getLocation().getBlock().getRelative(x, y, z);	//Set the spawn location.
				// The setting is a percent and nextDouble is in [0, 1). So 65 spawns about 65% of
				// the time, and 100 or more always spawns.
				if (rand.nextDouble() <= spawnchance/100D){	//Throw some dice, see if we spawn a ghast or not.
					world.spawnCreature(spawn.getLocation(), CreatureType.GHAST);	//Spawn the gosh darned ghast.
				}
			}
		}
	}
	/*
	 * Run logic,
	 * This is called from the main plugin class because of the scheduler.
	 * Every spawn period, spawn ghasts around each player, and give a roll of the dice to see if they spawn or not.
	 */
	
	private class nightRunner implements Runnable{
		GhastWars topplugin;
		
		public nightRunner(GhastWars instance) {
			topplugin = instance;
		}
		
		public void run() {
			// Both tasks are scheduled sync, so they run one at a time on the server thread while
			// sharing the plugin's world, rand and coordinate fields.
			world = topplugin.getServer().getWorld(worldname);
			// World time runs from 0 to 23999 ticks; everything from 13800 to the end of the day
			// counts as night here.
			if(world.getTime() < 13800) //Only spawn during the night.
				return;
			rand = new Random(System.currentTimeMillis());
			
			for (int ghasts = 0; ghasts < ghastsperplayer; ghasts++) {	//For each ghast that should be spawned per player.
				for (int n = 0; n < world.getPlayers().size(); n++) {	//For each player in the game.
					target = world.getPlayers().get(n);	//Get the user to spawn around.
					x=(rand.nextBoolean() ? 1 : -1)*(rand.nextInt(max - min + 1) + min);	//Get a whole mess of calculations to pick a random point on the surface of a sphere.
					temp = rand.nextInt(max - min + 1) + min;
					trig = (int) Math.sqrt((temp*temp) - (x*x));								//this finds y and z of a spot in spherical co-ordinates.
					y=(rand.nextBoolean() ? 1 : -1)*trig + 15;
					temp = rand.nextInt(max - min + 1) + min;								//I add 15 to y to actually get the spawn height.
					trig = (int) Math.sqrt((temp*temp) - (x*x));
					z=(rand.nextBoolean() ? 1 : -1)*trig;
					spawn = target.getLocation().getBlock().getRelative(x, y, z);	//Set the spawn location.
					if (rand.nextDouble() <= nightspawnchance/100D){	//Throw some dice, see if we spawn a ghast or not.
						world.spawnCreature(spawn.getLocation(), CreatureType.GHAST);	//Spawn the gosh darned ghast.
					}
				}
			}
		}
	}
	
}

package ralbenia.GhastWars;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class FireballEntityListener extends EntityListener {
	
	public static GhastWars plugin;
	World explosionworld;
	Location explosionloc;
	int radius;
	boolean silverfish;
	
	public FireballEntityListener(GhastWars instance, int rad, boolean silv) {
		plugin = instance;
		radius = rad;
		silverfish = silv;
		/*
		 * Constructor for this listener.
		 */
	}
	
	@Override
	public void onExplosionPrime(ExplosionPrimeEvent event) {
		Entity ent = event.getEntity(); //Get the entity that is about to explode.
		explosionworld = ent.getWorld();
		explosionloc = ent.getLocation();	//Remember where the explosion happens.
		if (ent instanceof Fireball) {	//If the imminent explosion is a fireball...
			// This applies to every Fireball entity, whoever shot it. The radius is fixed when the
			// listener is built, so a changed config value takes effect only after the plugin is
			// enabled again.
			event.setRadius(radius);
			if(silverfish) {
				// One silverfish spawns per fireball, where the fireball primes, before the blast
				// goes off.
				explosionworld.spawnCreature(explosionloc, CreatureType.SILVERFISH);
			}
		}
	}
	/*
	 * On explosionprime event.
	 * If the impending explosion is a fireball(A Ghast-charge),
	 * set the radius of impact. Then spawn a silverfish if enabled.
	 */
}

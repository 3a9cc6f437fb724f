package ralbenia.GhastWars;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityListener;

/**
 * Cancels only ghast suffocation; all other damage, to ghasts or any other entity, is left as it
 * is.
 */
public class GhastEntityListener extends EntityListener {
	
	GhastWars plugin;
	
	public GhastEntityListener(GhastWars instance) {
		plugin = instance;
		//Constructor for this listener
	}
	
	@Override
	public void onEntityDamage(EntityDamageEvent event) {
		Entity ent = event.getEntity();	//Get the entity that has taken damage.
		if (ent instanceof Ghast && event.getCause() == DamageCause.SUFFOCATION) {	//If it's a ghast stuck in a block...
			event.setCancelled(true);	//Cancel the damage.
		}
	}
	/*
	 * On EntityDamage event,
	 * ghasts are spawned without looking for air, so keep them from suffocating inside terrain.
	 */
}

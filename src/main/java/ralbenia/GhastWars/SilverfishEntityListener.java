package ralbenia.GhastWars;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Silverfish;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityListener;

/**
 * This is registered only when silverfish are enabled. It keeps silverfish alive through
 * explosions and fire, so those spawned at a primed fireball survive its blast.
 */
public class SilverfishEntityListener extends EntityListener {
	
	GhastWars plugin;
	
	public SilverfishEntityListener(GhastWars instance) {
		plugin = instance;
		//Constructor for this listener
	}
	
	@Override
	public void onEntityCombust(EntityCombustEvent event) {
		// Only block-caused combustion is handled; other combustion events pass unchanged.
		if (event instanceof EntityCombustByBlockEvent)	//If a block set it on fire...
			onSilverfishIgnite((EntityCombustByBlockEvent) event);	//hand it on.
	}
	/*
	 * On EntityCombust, the form the server calls.
	 */
	
	public void onSilverfishIgnite(EntityCombustByBlockEvent event) {
		Entity ent = event.getEntity();	//Get the entity that has been ignited
		if (ent instanceof Silverfish)	{	//if it is a silverfish...
			event.setCancelled(true);	//Cancel their ignition(Silverfish are weak to fire.)
			ent.setFireTicks(0);		//Make sure that is done server-side, other wise they will combust.
		}
	}
	/*
	 * On EntityCombustByBlock,
	 * keep silverfish from being set on fire by blocks.
	 */
	
	@Override
	public void onEntityDamage(EntityDamageEvent event) {
		Entity ent = event.getEntity();	//Get the entity that has taken damage.
		DamageCause cause = event.getCause();	//Get the way they took it.
		if (ent instanceof Silverfish) {	//If it's a silverfish.
			// Only these four causes are blocked; falls, attacks and other damage still hurt
			// silverfish. Clearing fire ticks stops a cancelled burn from carrying on.
			if(cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION || cause == DamageCause.FIRE_TICK || cause == DamageCause.FIRE) {	//And the damage comes from an explosion or fire...
				event.setCancelled(true);	//Cancel damage and then ticks the fire off.
				ent.setFireTicks(0);
			}
		}
	}
	
	/*
	 * Same check for damage dealt by an entity.
	 */
	public void onEntityDamage(EntityDamageByEntityEvent event) {
		Entity ent = event.getEntity();	//Get the entity that has taken damage.
		DamageCause cause = event.getCause();	//Get the way they took it.
		if (ent instanceof Silverfish) {	//If it's a silverfish.
			if(cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION || cause == DamageCause.FIRE_TICK || cause == DamageCause.FIRE) {	//And the damage comes from an explosion or fire...
				event.setCancelled(true);	//Cancel damage and then ticks the fire off.
				ent.setFireTicks(0);
			}
		}
	}
	
	/*
	 * Same check for damage dealt by a block.
	 */
	public void onEntityDamage(EntityDamageByBlockEvent event) {
		Entity ent = event.getEntity();	//Get the entity that has taken damage.
		DamageCause cause = event.getCause();	//Get the way they took it.
		if (ent instanceof Silverfish) {	//If it's a silverfish.
			if(cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION || cause == DamageCause.FIRE_TICK || cause == DamageCause.FIRE) {	//And the damage comes from an explosion or fire...
				event.setCancelled(true);	//Cancel damage and then ticks the fire off.
				ent.setFireTicks(0);
			}
		}
	}
}

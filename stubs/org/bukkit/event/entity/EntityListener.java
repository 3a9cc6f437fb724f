// Stand-in for the Bukkit API and server (see README).
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener {
	public void onExplosionPrime(ExplosionPrimeEvent event) {
	}

	public void onEntityDamage(EntityDamageEvent event) {
	}

	public void onEntityCombust(EntityCombustEvent event) {
	}
}

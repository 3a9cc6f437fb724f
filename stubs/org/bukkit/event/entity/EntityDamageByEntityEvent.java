// Stand-in for the Bukkit API and server (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	public EntityDamageByEntityEvent(Entity entity, DamageCause cause) {
		super(entity, cause);
	}
}

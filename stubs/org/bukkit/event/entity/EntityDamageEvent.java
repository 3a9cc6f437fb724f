// Stand-in for the Bukkit API and server (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	public enum DamageCause { BLOCK_EXPLOSION, ENTITY_EXPLOSION, ENTITY_ATTACK, FIRE, FIRE_TICK, SUFFOCATION }

	private final DamageCause cause;

	/**
	 * Carries no damage amount, unlike Bukkit's.
	 */
	public EntityDamageEvent(Entity entity, DamageCause cause) {
		super(Type.ENTITY_DAMAGE, entity);
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}
}

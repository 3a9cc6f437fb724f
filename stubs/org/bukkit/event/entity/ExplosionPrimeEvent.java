// Stand-in for the Bukkit API and server (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ExplosionPrimeEvent extends EntityEvent {
	private float radius;

	public ExplosionPrimeEvent(Entity entity, float radius) {
		super(Type.EXPLOSION_PRIME, entity);
		this.radius = radius;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}
}

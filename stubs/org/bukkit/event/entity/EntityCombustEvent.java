// Stand-in for the Bukkit API and server (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityCombustEvent extends EntityEvent {
	public EntityCombustEvent(Entity entity) {
		super(Type.ENTITY_COMBUST, entity);
	}
}

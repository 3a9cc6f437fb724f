// Stand-in for the Bukkit API and server (see README).
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.*;

public class PluginManager {
	private record Registration(Event.Type type, Listener listener, Event.Priority priority) {}

	private final List<Registration> registrations = new ArrayList<>();	//Lowest priority first.

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		registrations.add(new Registration(type, listener, priority));
		registrations.sort(Comparator.comparing(Registration::priority));
	}

	public void callEvent(Event event) {
		for (Registration registration : registrations) {
			if (registration.type() != event.getType())
				continue;
			// Every listener is cast to EntityListener here, while Bukkit also dispatches to other
			// listener kinds.
			EntityListener listener = (EntityListener) registration.listener();
			switch (event.getType()) {
				case EXPLOSION_PRIME -> listener.onExplosionPrime((ExplosionPrimeEvent) event);
				case ENTITY_DAMAGE -> listener.onEntityDamage((EntityDamageEvent) event);
				case ENTITY_COMBUST -> listener.onEntityCombust((EntityCombustEvent) event);
			}
		}
	}
}

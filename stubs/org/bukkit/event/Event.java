// Stand-in for the Bukkit API and server (see README).
package org.bukkit.event;

public class Event {
	public enum Type { EXPLOSION_PRIME, ENTITY_DAMAGE, ENTITY_COMBUST }
	/**
	 * Bukkit also has Lowest, Low and Monitor.
	 */
	public enum Priority { Normal, High, Highest }	//In the order the listeners are called.

	private final Type type;
	private boolean cancelled;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

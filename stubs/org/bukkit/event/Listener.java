// Stand-in for the Bukkit API and server (see README).
package org.bukkit.event;

public interface Listener {
}

// Stand-in for the Bukkit API and server (see README).
package org.bukkit.plugin;

public interface Plugin {
}

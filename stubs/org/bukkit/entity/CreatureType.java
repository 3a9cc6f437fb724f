// Stand-in for the Bukkit API and server (see README).
package org.bukkit.entity;

/**
 * Just two of Bukkit's creature types.
 */
public enum CreatureType { GHAST, SILVERFISH }

// Bukkit API stand-in
package org.bukkit;

/**
 * Lacks CREATIVE and ADVENTURE.
 */
public enum GameMode { SURVIVAL, SPECTATOR }

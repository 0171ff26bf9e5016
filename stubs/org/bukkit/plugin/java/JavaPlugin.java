// Bukkit API stand-in
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    /**
     * Bukkit gives an empty default.
     */
    public abstract void onEnable();
}

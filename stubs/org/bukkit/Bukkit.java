// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import me.lordeto.limitedlife.LimitedLife;
import org.bukkit.entity.Player;

public class Bukkit {
    private static final Map<UUID, Player> players = new HashMap<>();

    public static Collection<Player> getOfflinePlayers() { return players.values(); }
    public static Player getPlayer(UUID uuid) { return players.get(uuid); }
    public static Bukkit getScheduler() { return new Bukkit(); }
    /**
     * Runs at once, while Bukkit's scheduler runs it next tick.
     */
    public void runTask(Object plugin, Runnable task) { task.run(); }
    public static void main(String[] args) {
        for (String name : args) {
            players.put(new Player(name).getUniqueId(), new Player(name));
        }
        new LimitedLife().onEnable();
    }
}

// Bukkit API stand-in
package org.bukkit.entity;

import java.util.UUID;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;

public record Player(String name) implements OfflinePlayer {
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    /**
     * Always true here, while Bukkit reports the real connection state.
     */
    public boolean isOnline() { return true; }
    public Player getPlayer() { return this; }
    public Player spigot() { return this; }
    public void sendMessage(Object type, BaseComponent text) { System.out.println(name + ": " + text.toPlainText()); }
    public void setGameMode(GameMode mode) { System.out.println(name + ": " + mode); }
}

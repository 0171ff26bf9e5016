/*
 * Starts a countdown for every player the server knows of and stores each player's remaining
 * seconds. On enable it keeps itself in a static field, raises the global timer flag, and for each
 * offline player adds its UUID to the active-timer list and creates a PlayerTimerTask. SaveHandler
 * keeps remaining seconds in Java Preferences keyed by UUID string. TeamHandler chooses the game
 * mode from those seconds.
 */
package me.lordeto.limitedlife;

import java.util.*;
import java.util.prefs.Preferences;

import me.lordeto.limitedlife.countdown.PlayerTimerTask;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LimitedLife extends JavaPlugin {

    public static JavaPlugin plugin;
    public static boolean globalTimerActive;
    public static ArrayList<UUID> playersActiveTimerList = new ArrayList<>();

    @Override
    public void onEnable() {
        // Set before the loop, so the static reference is already filled when any PlayerTimerTask
        // is constructed.
        plugin = this;
        globalTimerActive = true;
        for (OfflinePlayer player : Bukkit.getOfflinePlayers()) {
            playersActiveTimerList.add(player.getUniqueId());
            new PlayerTimerTask(player);
        }
    }

    public static class SaveHandler {
        private static final Preferences saves = Preferences.userNodeForPackage(LimitedLife.class);

        public static long getPlayerTimeLeft(OfflinePlayer offlinePlayer) {
            // A player with no saved entry starts at 86400 seconds, which is 24 hours.
            return saves.getLong(offlinePlayer.getUniqueId().toString(), 86400);
        }

        public static void setPlayerTimeLeft(OfflinePlayer offlinePlayer, long timeLeftInSeconds) {
            saves.putLong(offlinePlayer.getUniqueId().toString(), timeLeftInSeconds);
        }
    }

    public static class TeamHandler {
        public static void changeTeamAndGamemodeAccordingly(Player player, long timeLeftInSeconds) {
            // Zero or negative time means spectator: 0 gives SPECTATOR, 1 gives SURVIVAL.
            player.setGameMode(timeLeftInSeconds <= 0 ? GameMode.SPECTATOR : GameMode.SURVIVAL);
        }
    }
}

/*
 * Counts down one player's saved remaining time once per second on a java.util.Timer background
 * thread, showing it on the action bar and passing team and gamemode updates to the main server
 * thread. Each tick stores one second less, never below zero, and the task cancels itself when the
 * global timer is off, the player is not in the active list, or time has run out.
 */
package me.lordeto.limitedlife.countdown;

import java.util.Timer;
import java.util.TimerTask;

import me.lordeto.limitedlife.LimitedLife;
import me.lordeto.limitedlife.util.SecondsToClockFormat;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerTimerTask {

    private final JavaPlugin plugin = LimitedLife.plugin;

    public PlayerTimerTask(OfflinePlayer offlinePlayer) {
        Timer timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (LimitedLife.globalTimerActive) {
                    if (LimitedLife.playersActiveTimerList.contains(offlinePlayer.getUniqueId())) {
                        // Later steps use this value from before the decrement, so with 5 stored
                        // the player sees 5 while 4 is saved.
                        long timeLeftInSeconds = LimitedLife.SaveHandler.getPlayerTimeLeft(offlinePlayer);

                        if (timeLeftInSeconds <= 0) {
                            LimitedLife.SaveHandler.setPlayerTimeLeft(offlinePlayer, 0);
                        } else {
                            LimitedLife.SaveHandler.setPlayerTimeLeft(offlinePlayer, timeLeftInSeconds - 1);
                        }

                        if (offlinePlayer.isOnline()) {
                            Player player = Bukkit.getPlayer(offlinePlayer.getUniqueId());

                            if (player != null) {
                                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(SecondsToClockFormat.convert(timeLeftInSeconds, true)));
                            }

                            // Team and gamemode changes must run on the main server thread
                            Bukkit.getScheduler().runTask(plugin, () -> LimitedLife.TeamHandler.changeTeamAndGamemodeAccordingly(offlinePlayer.getPlayer(), timeLeftInSeconds));
                        }

                        // With 1 stored, one tick saves 0 and shows 1, and the next tick reads 0
                        // and cancels.
                        if (timeLeftInSeconds <= 0) {
                            cancel();
                        }
                    } else {
                        cancel();
                    }
                } else {
                    cancel();
                }
            }
        };

        // The first run comes after 250 ms, then one run every 1000 ms; at a fixed rate, late runs
        // are caught up back to back.
        timer.scheduleAtFixedRate(task, 250, 1000);
    }

}

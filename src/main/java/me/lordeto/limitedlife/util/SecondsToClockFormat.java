/*
 * Formats seconds as zero-padded hours:minutes:seconds, optionally colored red, yellow or green.
 */
package me.lordeto.limitedlife.util;

import net.md_5.bungee.api.ChatColor;

public class SecondsToClockFormat {

    public static String convert(long seconds, boolean applyColor) {
        // Hours do not wrap at 24: 90061 gives 25:01:01.
        String clock = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        return applyColor ? (seconds < 28800 ? ChatColor.RED : seconds < 57600 ? ChatColor.YELLOW : ChatColor.GREEN) + clock : clock;
    }
}

package me.jessyan.linkui.commonsdk.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * A countdown as HH:mm:ss, for example 3725000 ms gives "01:02:05".
     */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * A countdown split into two-digit hours, minutes and seconds: 3725000 ms gives {"01", "02", "05"}.
     */
    public static String[] toHourMinuteSecond(long millis) {
        return formatCountdown(millis).split(":");
    }

    /** A moment as "yyyy-MM-dd HH:mm:ss" (local time). */
    public static String formatDateTime(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date(millis));
    }
}

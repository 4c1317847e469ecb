package me.jessyan.linkui.commonsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * A countdown as HH:mm:ss, for example 3725000 ms gives "01:02:05".
     */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A time as yyyy-MM-dd HH:mm. */
    public static String formatTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm");
    }

    /** A time in the given SimpleDateFormat pattern. */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** A short date for a list: the time of day for today, "昨天" for yesterday, else the date. */
    public static String formatFriendlyTime(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (sameYear && days == 0) {
            return formatTime(date.getTime(), "HH:mm");
        } else if (sameYear && days == 1) {
            return "昨天";
        }
        return formatTime(date.getTime(), sameYear ? "MM-dd" : "yyyy-MM-dd");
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

    /** How long ago, from seconds passed: "刚刚", "5分钟前", "2小时前", "3天前". */
    public static String formatElapsedTime(long seconds) {
        if (seconds < 60) {
            return "刚刚";
        }
        if (seconds < 3600) {
            return seconds / 60 + "分钟前";
        }
        return seconds < 86400 ? seconds / 3600 + "小时前" : seconds / 86400 + "天前";
    }

    /** Time left from seconds left, as HH:mm:ss (60 gives "00:01:00"). */
    public static String formatRemainingTime(long seconds) {
        return formatCountdown(seconds * 1000);
    }
}

package me.jessyan.linkui.commonsdk.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards against double taps: a second click on the same key within 500 ms is a fast click.
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;

    private static final Map<Object, Long> LAST_CLICK_TIMES = new HashMap<>();

    public static synchronized boolean isFastClick(Object key) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK_TIMES.put(key, now);
        return last != null && now - last < MIN_CLICK_INTERVAL;
    }
}

package me.jessyan.linkui.commonres.utils;

import android.graphics.Color;

/**
 * Colour helpers.
 */
public class ColorUtils {

    /** The colour with its alpha replaced: alpha runs from 0 (clear) to 1 (opaque). */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }
}

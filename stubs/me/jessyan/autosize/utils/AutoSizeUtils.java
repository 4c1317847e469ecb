// Stand-in for AndroidAutoSize (JessYanCoding) me.jessyan.autosize.utils.AutoSizeUtils: "mm" are AutoSize's
// subunit on a design 750 units wide (1mm = screen width / 750 px); dp are Android's own.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {

    private static final float DESIGN_WIDTH_IN_MM = 750f;

    private AutoSizeUtils() {
    }

    public static int mm2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH_IN_MM + 0.5f);
    }

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}

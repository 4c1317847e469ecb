// Stand-in for AndroidAutoSize (JessYanCoding) me.jessyan.autosize.AutoSizeCompat. The app's design is 750 "mm"
// units wide (AutoSize's mm subunit): autoConvertDensityOfGlobal sets the DisplayMetrics' xdpi so that 1mm in
// resources is screen width / 750 pixels, the same scale as AutoSizeUtils.mm2px. Density (dp) is left as it is.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private static final float DESIGN_WIDTH_IN_MM = 750f;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // TypedValue: px = mm * xdpi / 25.4
        metrics.xdpi = metrics.widthPixels * 25.4f / DESIGN_WIDTH_IN_MM;
    }
}

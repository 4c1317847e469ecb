/*
 * A MagicIndicator pager title that changes its text style as it gains or loses selection. After
 * the parent's color transition runs, entering sets a bold typeface at 40 AutoSize mm converted to
 * pixels. Leaving restores the default typeface at 32 mm.
 */
package me.jessyan.linkui.commonres.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ScaleTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView {

    private float minScale = 0.9f;

    public ScaleTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The unit is COMPLEX_UNIT_PX because mm2px already returns pixels; any other unit would
        // scale the value a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 40));//设置字体大小
        setTypeface(Typeface.DEFAULT_BOLD);//设置字体
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setTypeface(Typeface.DEFAULT);//设置字体
        setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 32));//设置字体大小
    }

    /**
     * minScale defaults to 0.9, while onEnter and onLeave set sizes from their own fixed values.
     */
    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}

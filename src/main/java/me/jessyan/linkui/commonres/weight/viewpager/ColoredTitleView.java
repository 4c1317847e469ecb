package me.jessyan.linkui.commonres.weight.viewpager;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A MagicIndicator tab title that shows the selected colour on the selected tab and the normal
 * colour on the others (both set by the caller with setSelectedColor / setNormalColor).
 */
public class ColoredTitleView extends SimplePagerTitleView {

    public ColoredTitleView(Context context) {
        super(context);
    }
}

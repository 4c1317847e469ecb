/*
 * Supplies MagicIndicator's CommonNavigator with one coloured title view per string in the titles
 * array and a single line indicator. Tapping a title does not change the selection here. It only
 * reports the tapped index to the OnTabSelectListener supplied by GroupCateAdapter, leaving the
 * listener's owner to update state and rebind.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.talmeno.home.R;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.weight.viewpager.ColoredTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CateTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    private String[] titles;
    private MagicIndicator indicator;
    GroupCateAdapter.OnTabSelectListener clickListener;
    public CateTabAdapter(String[] titles, MagicIndicator indicator, GroupCateAdapter.OnTabSelectListener listener){
        super();
        this.clickListener = listener;
        this.titles = titles;
        this.indicator = indicator;
    }

    @Override
    public int getCount() {
        // The tab count is the array length, so an empty array shows no tabs and a null array
        // throws here.
        return titles.length;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
        // Each title uses normal and selected colours, and the navigator switches between them as
        // the selection moves.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView simplePagerTitleView = new ColoredTitleView(context);
        simplePagerTitleView.setText(titles[index]);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.public_color_333333));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.public_color_FD2467));
        // mm2px turns 32 AutoSize millimetre units into pixels, so the size is applied as PX to
        // avoid scaling it again.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,AutoSizeUtils.mm2px(context, 32));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap changes nothing.
                if(clickListener != null) {
                    // index is the position captured when this title was created, so the first tab
                    // reports 0.
                    clickListener.onTabSelected(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        // getDimension returns pixels, so line width and height are passed without further
        // conversion.
        indicator.setLineWidth(context.getResources().getDimension(R.dimen.public_width_64mm));
        indicator.setLineHeight(context.getResources().getDimension(R.dimen.public_radius_6mm));
        indicator.setColors(context.getResources().getColor(R.color.public_color_FD2467));
        indicator.setMode(2);
        return indicator;
    }
}

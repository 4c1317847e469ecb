/*
 * Supplies the four bottom-bar tabs to a CommonNavigator. Each tab gets a title and normal and
 * selected icons from parallel arrays indexed by position, and a tap on it is passed to an
 * OnTabClickListener. The home tab, position 0, is built differently: a large image kept in
 * homeIcon replaces its icon and title while selected. Its image is chosen from the scrolledToTop
 * flag, which the activity sets from outside. The navigator calls onSelected and onDeselected on
 * each title view to switch between the selected and normal look.
 */
package com.zalteto.talmeno.app.mvp.ui.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalteto.talmeno.app.R;

import me.jessyan.linkui.commonsdk.utils.ClickUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BottomNavAdapter extends CommonNavigatorAdapter {
    private int[] normalIcons;
    private int[] selectedIcons;
    private String[] titles;
    OnTabClickListener tabClickListener;
    /**
     * Set only while getTitleView builds position 0, so it is null until then; callers such as
     * MainActivity check for null.
     */
    ImageView homeIcon;
    boolean scrolledToTop;

    @Override
    public int getCount() {
        // The count comes from titles, so normalIcons and selectedIcons must be at least as long.
        return titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_bottom, null);
        final ImageView icon = view.findViewById(R.id.img_iv);
        final TextView title = view.findViewById(R.id.title_tv);
        final ImageView homeImage = view.findViewById(R.id.home_img_iv);
        final LinearLayout normalLayout = view.findViewById(R.id.normal_ll);
        // The home tab swaps its normal icon and title for a single large image when selected
        if (position == 0) {
            icon.setImageResource(R.mipmap.ic_home_nor);
            homeIcon = homeImage;
        } else {
            homeImage.setVisibility(View.GONE);
            icon.setImageResource(normalIcons[position]);
        }
        title.setText(titles[position]);
        titleView.setContentView(view);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // index 0 switches to the large image, using ic_home_top if scrolledToTop is true
                // and ic_home_sel otherwise. Other tabs change their text color and icon in place.
                if (index == 0) {
                    normalLayout.setVisibility(View.GONE);
                    homeIcon.setVisibility(View.VISIBLE);
                    if (scrolledToTop) {
                        homeIcon.setImageResource(R.mipmap.ic_home_top);
                    } else {
                        homeIcon.setImageResource(R.mipmap.ic_home_sel);
                    }
                } else {
                    title.setTextColor(context.getResources().getColor(R.color.public_color_FD2467));
                    icon.setImageResource(selectedIcons[index]);
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselecting home restores the normal icon and title and hides the large image
                // again.
                if (index == 0) {
                    normalLayout.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.mipmap.ic_home_nor);
                    homeIcon.setVisibility(View.GONE);
                } else {
                    title.setTextColor(context.getResources().getColor(R.color.public_color_AAAAAA));
                    icon.setImageResource(normalIcons[index]);
                }
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick is keyed on the view id plus position, so a tap it flags
                // as too fast is dropped without reaching the listener.
                if (ClickUtils.isFastClick(v.getId() + String.valueOf(position))) {
                    return;
                }
                tabClickListener.onTabSelected(position);
            }
        });
        return titleView;
    }

    public ImageView getHomeIcon() {
        return homeIcon;
    }

    public void setScrolledToTop(boolean scrolledToTop) {
        this.scrolledToTop = scrolledToTop;
    }

    /**
     * Index 0 of both icon arrays is never read, since the home tab sets its own images in
     * getTitleView and in the listener.
     */
    public BottomNavAdapter(OnTabClickListener listener) {
        titles = new String[]{"首页", "商城", "福利", "我的"};
        normalIcons = new int[]{R.mipmap.ic_home_nor, R.mipmap.ic_home_invite, R.mipmap.ic_home_trend_nor, R.mipmap.ic_account_nor};
        selectedIcons = new int[]{R.mipmap.ic_home_sel, R.mipmap.ic_home_invite_sel, R.mipmap.ic_home_trend_sel, R.mipmap.ic_account_sel};
        tabClickListener = listener;
    }

    public interface OnTabClickListener {
        void onTabSelected(int position);
    }
}

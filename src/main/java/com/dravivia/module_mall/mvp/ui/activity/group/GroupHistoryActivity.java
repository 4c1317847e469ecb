/*
 * Shows history records as a two-page ViewPager2 of GroupHistoryFragment lists under a
 * MagicIndicator tab strip. The intent's "TYPE" extra, defaulting to 2, picks the title and
 * whether tabs show and swiping works. With 2 the tabs are hidden and swipe is off, so only the
 * first page is reachable. The pager callback forwards selection and scroll events to the
 * indicator, and each tab's click sets the pager page, which keeps the two in step. Nothing is
 * injected, since setupActivityComponent is empty.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.fragment.GroupHistoryFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.weight.viewpager.ColoredTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

//拼团记录、一分购记录（我发起的、我参与的）
@Route(path = RouterHub.MALL_GROUPHISTORYACTIVITY)
public class GroupHistoryActivity extends com.jess.arms.base.BaseActivity {
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.pager)
    ViewPager2 viewPager;

    /**
     * Its length (2) sets the page count in both the pager adapter and the tab adapter, so they
     * stay equal.
     */
    private String[] titles = new String[]{"我发起的", "我参与的"};
    /**
     * createFragment reads this field, so it must be set before the pager adapter is attached.
     */
    int type = 2;//2为拼团记录，其他为一分购记录

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_group_history;
    }

    @Override
    public void initData(Bundle bundle) {

        // Read before initViewPager runs, so the first fragments are created with the intent's
        // type.
        type = getIntent().getIntExtra("TYPE", 2);
        if (type == 2) {
            setTitle("拼团记录");
            magicIndicator.setVisibility(View.GONE);
            // Disabling user input, together with the hidden tabs, leaves only setCurrentItem to
            // change pages.
            viewPager.setUserInputEnabled(false);
        } else {
            setTitle("一分购记录");
            magicIndicator.setVisibility(View.VISIBLE);
            viewPager.setUserInputEnabled(true);
        }

        initViewPager();
        initMagicIndicator();
    }

    private void initViewPager() {
        // A limit of 2 keeps both pages alive beside the current one.
        viewPager.setOffscreenPageLimit(2);
        // Assumes the pager's first child is its internal RecyclerView; item prefetch is switched
        // off on that list's layout manager.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 passes 1 and position 1 passes 0 as the fragment's second argument,
                // alongside the shared type.
                return GroupHistoryFragment.newInstance(type, position == 0 ? 1 : 0);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Starts on the first page.
        viewPager.setCurrentItem(0);
    }

    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter navigatorAdapter = new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
            // Tab text switches from the 777777 colour to the 333333 colour when selected.
            ColoredTitleView titleView = new ColoredTitleView(context);
            titleView.setText(titles[position]);
            titleView.setNormalColor(getResources().getColor(R.color.public_color_777777));
            titleView.setSelectedColor(getResources().getColor(R.color.public_color_333333));
            // Sizes are given in design mm and converted to pixels by AutoSizeUtils, so 26 mm
            // becomes a pixel size that depends on the screen.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(GroupHistoryActivity.this, 26.0F));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captured position: tapping tab 1 moves the pager to page 1, and the pager
                    // callback then updates the indicator.
                    viewPager.setCurrentItem(position);
                }
            });
            return titleView;
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.public_color_FF0961));
            indicator.setMode(2);
            // Line width 40, height 4 and corner radius 2, all in design mm converted to pixels.
            indicator.setLineWidth(AutoSizeUtils.mm2px(GroupHistoryActivity.this, 40.0F));
            indicator.setLineHeight(AutoSizeUtils.mm2px(GroupHistoryActivity.this, 4.0F));
            indicator.setRoundRadius(AutoSizeUtils.mm2px(GroupHistoryActivity.this, 2.0F));
            return indicator;
        }
    };

    private void initMagicIndicator() {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Adjust mode makes the two titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * The indicator does not observe the pager itself; these three overrides pass every pager
     * event through to it.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            magicIndicator.onPageSelected(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            magicIndicator.onPageScrollStateChanged(state);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }
}

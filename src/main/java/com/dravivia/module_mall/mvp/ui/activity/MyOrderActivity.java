/*
 * Shows the user's orders as six swipeable tabs, each holding an OrderListFragment filtered by an
 * order type code. A MagicIndicator tab strip and a ViewPager2 are kept in step both ways: page
 * change callbacks move the strip, and tapping a title moves the pager. initData builds the strip,
 * then the pager, then jumps to the tab given by the "POSITION" intent extra. A tagged event bus
 * subscriber can switch tabs from elsewhere, and getOrderType maps a tab index to the code passed
 * to each fragment.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.fragment.OrderListFragment;
import me.jessyan.linkui.commonres.weight.viewpager.ColoredTitleView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = RouterHub.MALL_MYORDERACTIVITY)
public class MyOrderActivity extends com.jess.arms.base.BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.pager)
    ViewPager2 viewPager2;

    /**
     * Tab order here must match getOrderType's position mapping and both adapters' counts, which
     * read this array's length (6).
     */
    private String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "待评价", "售后"};
    private int pendingIndex = 0;
    /**
     * Starts at tab 0 unless the launching intent carries a "POSITION" extra.
     */
    private int initialPosition = 0;

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的订单");
        setupMagicIndicator();
        setupViewPager();
        // Read after setupViewPager so the adapter with its six pages is already attached when the
        // jump below is made; for example "POSITION" = 3 opens the fourth tab directly.
        initialPosition = getIntent().getIntExtra("POSITION", 0);
        // Passing false jumps without a scroll animation, so intermediate pages are not swept
        // through on open.
        viewPager2.setCurrentItem(initialPosition, false);
    }


    private void setupViewPager() {
        // The default limit lets ViewPager2 rely on RecyclerView's own caching instead of keeping
        // neighbouring pages alive.
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // ViewPager2's first child is its internal RecyclerView; the cast depends on that layout
        // of the widget.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        // Turning off prefetch stops RecyclerView from creating the next page's fragment ahead of
        // time, so an order list fragment is built only when its page is needed.
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Each page gets a new fragment keyed by the order type code for its position,
                // with an empty second argument.
                return OrderListFragment.newInstance(getOrderType(position), "");
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // Forwards every scroll, selection and state change to the tab strip so its indicator line
        // tracks swipes.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    private void setupMagicIndicator() {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator =
                new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Adjust mode spreads the six titles across the strip's width instead of letting it
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(navigator);
        // The title container exists only after setNavigator, so divider settings are applied
        // after that call.
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(AutoSizeUtils.mm2px(this, 20));
    }

    /**
     * Built at construction, before initData, so setupMagicIndicator can hand it to the navigator;
     * each title's click closes over its own final position.
     */
    private net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter titleAdapter =
            new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
            ColoredTitleView tab1 = new ColoredTitleView(context);
            tab1.setText(tabTitles[position]);
            tab1.setNormalColor(getResources().getColor(R.color.public_color_777777));
            tab1.setSelectedColor(getResources().getColor(R.color.public_color_FD2467));
            // Text size is converted from 30 screen-adaptation units to pixels so it scales with
            // the device.
            tab1.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(MyOrderActivity.this, 30));
            // Tapping a title jumps the pager without animation; the page change callback then
            // updates the strip's selection.
            tab1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager2.setCurrentItem(position, false);
                }
            });

            return tab1;
        }

        @Override
        public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
            net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator =
                    new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
            indicator.setColors(getResources().getColor(R.color.public_color_FD2467));
            indicator.setMode(2);
            // Line width, height and corner radius are likewise given in adaptation units and
            // turned into pixels per device.
            indicator.setLineWidth(AutoSizeUtils.mm2px(MyOrderActivity.this, 68));
            indicator.setLineHeight(AutoSizeUtils.mm2px(MyOrderActivity.this, 4));
            indicator.setRoundRadius(AutoSizeUtils.mm2px(MyOrderActivity.this, 2));
            return indicator;
        }
    };

    /**
     * Runs on the main thread when an int is posted on this tag, so other screens can switch the
     * visible tab, for example posting 1 selects the second tab.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "mallMyOrderActivity/switch_vp")
    public void switchVp(int position) {
        viewPager2.setCurrentItem(position, false);
    }

    /**
     * Maps tab index to the order type code sent to each list: 0 to -1, 1 to 10, 2 to 20, 3 to 30,
     * 4 to 40, and any other index, including 5, to 100; these match the state codes
     * OrderDetailActivity.showDetail tests.
     */
    private int getOrderType(int position) {
        if (position == 0) {//全部
            return -1;
        } else if (position == 1) {//待付款
            return 10;
        } else if (position == 2) {//待发货
            return 20;
        } else if (position == 3) {//待收货
            return 30;
        } else if (position == 4) {//待评价
            return 40;
        } else {//售后
            return 100;
        }
    }
}

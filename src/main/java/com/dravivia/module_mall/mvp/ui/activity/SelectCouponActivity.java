/*
 * Lets the user pick a coupon from two tabs. Each tab is a SelectMoneyCouponFragment built with
 * its position and the "ID" and "BUY_TYPE" intent extras. Selection changes arrive as EventBus
 * events; they update couponId and are passed on to every SelectMoneyCouponFragment that is
 * attached. finish() is overridden, so the confirm button and any other finish() call return
 * couponId with RESULT_OK.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.ui.fragment.SelectMoneyCouponFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.google.android.material.tabs.TabLayoutMediator;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SelectCouponActivity extends BaseActivity {

    private TabLayoutMediator tabLayoutMediator;
    /**
     * The array length sets the page count: position 0 is the cash-coupon tab and position 1 the
     * discount-coupon tab.
     */
    private String[] titles = {"现金券", "优惠券"};

    @BindView(R2.id.tab)
    TabLayout tabLayout;
    @BindView(R2.id.pager)
    ViewPager2 viewPager;

    /**
     * Starts as the incoming "ID" extra, becomes "" when a coupon is deselected, and stays null if
     * no extra was sent.
     */
    String couponId = null;

    /**
     * Nothing is injected; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的卡券");

        couponId = getIntent().getStringExtra("ID");
        setupViewPager();
    }

    private void setupViewPager() {
        // -1 is ViewPager2's default offscreen limit.
        viewPager.setOffscreenPageLimit(-1);
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), this.getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                // Reads the extras from the intent, not from couponId, so each page is created
                // with the original selection.
                return SelectMoneyCouponFragment.newInstance(position, getIntent().getStringExtra("ID"), getIntent().getStringExtra("BUY_TYPE"),null);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });

        //将tabLayout与ViewPager2绑定在一起
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Selected comes first because a ColorStateList uses the first matching state; the
                // empty set is the fallback for unselected tabs.
                int[][] state = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
                int[] colors = new int[]{getResources().getColor(R.color.public_color_FF2467), getResources().getColor(R.color.public_color_777777)};
                ColorStateList colorStateList = new ColorStateList(state, colors);

                TextView tabView = new TextView(SelectCouponActivity.this);
                tabView.setText(titles[position]);
                tabView.setTextSize(17f);
                tabView.setTextColor(colorStateList);
                tabView.setGravity(Gravity.CENTER);
                tab.setCustomView(tabView);
            }
        });
        // Must come after setAdapter, because the mediator needs the pager's adapter to build the
        // tabs.
        tabLayoutMediator.attach();
        viewPager.setCurrentItem(0);
    }

    /**
     * args[3] is read as a Boolean selection flag and args[2] as the coupon id; for example, true
     * with 42 sets couponId to "42", and false clears it to "".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "mallSelectCouponActivity/onSelectChange")
    public void onSelectChange(Object[] args) {
        //获取选择的卡券
        if ((boolean) args[3]) {
            couponId = args[2].toString();
        } else {
            couponId = "";
        }
        //将状态分发给子fragment
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectMoneyCouponFragment) {
                ((SelectMoneyCouponFragment) fragment).handleSelectChange(args);
            }
        }
    }

    @OnClick(R2.id.confirm_tv)
    public void onClick() {
        finish();
    }

    @Override
    public void finish() {
        // The result always carries "ID", which may be null, "" or the selected id.
        Intent intent = new Intent();
        intent.putExtra("ID", couponId);
        setResult(RESULT_OK, intent);
        super.finish();
    }

}

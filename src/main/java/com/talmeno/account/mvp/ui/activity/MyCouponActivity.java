/*
 * Shows the user's coupons as two swipeable pages under a tab strip, with one fragment per page.
 * setupViewPager installs a fragment adapter whose page count follows tabTitles. It then links
 * tabs to pages through TabPagerMediator and gives each tab a custom colored text view. The
 * activity injects nothing and uses no presenter.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.mvp.ui.fragment.MyDiscountCouponFragment;
import com.talmeno.account.mvp.ui.fragment.MyMoneyCouponFragment;

import me.jessyan.linkui.commonres.weight.TabPagerMediator;

public class MyCouponActivity extends com.jess.arms.base.BaseActivity {

  @BindView(R2.id.tab)
  TabLayout tabLayout;
  @BindView(R2.id.pager)
  ViewPager2 viewPager;

  /**
   * The array length sets the page count, and its order must match createFragment: index 0 gets
   * the first fragment type and every other index gets the second.
   */
  private String[] tabTitles = {"现金券", "优惠券"};
  private TabPagerMediator tabLayoutMediator;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_my_coupon;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("我的卡券");
    setupViewPager();
  }

  private void setupViewPager() {
    viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    final FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
      @Override
      public Fragment createFragment(int position) {
        // Any position other than 0 yields the second fragment type, so a third title would repeat
        // it.
        if (position == 0) {
          return MyMoneyCouponFragment.newInstance();
        } else {
          return MyDiscountCouponFragment.newInstance();
        }
      }

      @Override
      public int getItemCount() {
        return tabTitles.length;
      }
    };
    viewPager.setAdapter(adapter);
    tabLayoutMediator = new TabPagerMediator(tabLayout, viewPager, new TabPagerMediator.TabConfigurator() {
      @Override
      public void onConfigureTab(TabLayout.Tab tab, int position) {
        // ColorStateList uses the first entry whose states match; the empty set matches every
        // state, so it must stay last as the fallback color for unselected tabs.
        int[][] states = new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{}
        };
        int[] colors = new int[]{
            getResources().getColor(R.color.public_color_FF2467),
            getResources().getColor(R.color.public_color_777777)
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        TextView tv = new TextView(MyCouponActivity.this);
        tv.setText(tabTitles[position]);
        // setTextSize with a bare float is read as scaled pixels.
        tv.setTextSize(17);
        tv.setTextColor(colorStateList);
        tv.setGravity(Gravity.CENTER);
        tab.setCustomView(tv);
      }
    });
    tabLayoutMediator.attach();
    viewPager.setCurrentItem(0);
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

  }

}

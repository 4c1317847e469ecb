/*
 * Finds the pager, tabs and manage label under a root view and assigns them to the activity's
 * fields. Clicks on the manage label go to onClic through a debouncing listener. unbind clears the
 * fields and removes that listener.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.google.android.material.tabs.TabLayout;

public class CarAndBagActivity_ViewBinding implements Unbinder {
  private CarAndBagActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View managerClickView;

  public CarAndBagActivity_ViewBinding(CarAndBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarAndBagActivity_ViewBinding(final CarAndBagActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // A single lookup serves both the mangerTv field and the click binding. castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.manger_tv, "field 'mangerTv' and method 'onClic'");
    target.mangerTv = Utils.castView(view, R.id.manger_tv, "field 'mangerTv'", TextView.class);
    managerClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClic.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClic(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarAndBagActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.mangerTv = null;

    // Removing the listener drops its reference to the activity along with the fields.
    managerClickView.setOnClickListener(null);
    managerClickView = null;
  }
}

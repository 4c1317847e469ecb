/*
 * Connects SelectCouponActivity to its layout by finding the tab layout and the pager under a root
 * view and assigning them to its fields. It also sets a debounced click listener on the confirm
 * view that calls the activity's no-argument onClick. unbind clears all of these and refuses a
 * second call.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.google.android.material.tabs.TabLayout;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  private View confirmTvView;

  @UiThread
  public SelectCouponActivity_ViewBinding(SelectCouponActivity activity) {
    // Lookups start from the window's decor view when no root is given.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is absent or the view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponActivity target = this.target;
    // Binding state is cleared once; a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener releases its reference to the activity.
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}

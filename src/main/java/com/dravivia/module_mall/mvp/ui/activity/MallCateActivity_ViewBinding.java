/*
 * Binds MallCateActivity's pager, tab layout and title view with ButterKnife, throwing if any is
 * missing from the layout. No listeners are attached, so unbind only clears the three fields, and
 * it throws if called a second time.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.google.android.material.tabs.TabLayout;

public class MallCateActivity_ViewBinding implements Unbinder {
  private MallCateActivity target;

  public MallCateActivity_ViewBinding(MallCateActivity target) {
    // With no root given, the lookup starts at the window's decor view, which covers the whole
    // window including the toolbar title.
    this(target, target.getWindow().getDecorView());
  }

  public MallCateActivity_ViewBinding(MallCateActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
    target.cateTl = Utils.findRequiredViewAsType(source, R.id.cate_tl, "field 'cateTl'", TabLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MallCateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.cateTl = null;
    target.titleTv = null;
  }
}

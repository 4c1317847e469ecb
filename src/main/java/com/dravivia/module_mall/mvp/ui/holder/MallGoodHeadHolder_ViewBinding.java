/*
 * Attaches a MallGoodHeadHolder's banner, category pager and indicator container fields to the
 * header row's views by id, casting each to its declared class. unbind clears the target reference
 * before nulling the three fields, so calling it twice throws IllegalStateException. No listeners
 * are attached here.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.youth.banner.Banner;

public class MallGoodHeadHolder_ViewBinding implements Unbinder {
  private MallGoodHeadHolder target;

  public MallGoodHeadHolder_ViewBinding(MallGoodHeadHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class fails here with the field name in the message.
    view = Utils.findRequiredView(source, R.id.mall_banner, "field 'mallBanner'");
    target.mallBanner = Utils.castView(view, R.id.mall_banner, "field 'mallBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.cate_vp, "field 'cateVp'");
    target.cateVp = Utils.castView(view, R.id.cate_vp, "field 'cateVp'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.indicator_ll, "field 'indicatorLl'");
    target.indicatorLl = Utils.castView(view, R.id.indicator_ll, "field 'indicatorLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallGoodHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallBanner = null;
    target.cateVp = null;
    target.indicatorLl = null;
  }
}

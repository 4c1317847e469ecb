/*
 * Wires MyHeadHolder's view fields and click handler to views inside the holder's item view using
 * ButterKnife's helpers. The constructor looks up each required view by resource id, stores it in
 * the target's fields, and attaches debouncing click listeners that all forward to the single
 * onClick method, keeping each clickable view in its own field. unbind reverses both steps so the
 * holder no longer references the views and the views no longer reference the holder; it may be
 * called only once.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;
import com.youth.banner.Banner;

public class MyHeadHolder_ViewBinding implements Unbinder {
  private MyHeadHolder target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; these five are exactly
   * the views given a listener in the constructor.
   */
  private View viewHeadIv;

  private View viewWallterLl;

  private View viewCouponLl;

  private View viewOrderLl;

  private View viewAllIncomeLl;

  public MyHeadHolder_ViewBinding(final MyHeadHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout, so a
    // layout missing any of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onClick'");
    target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", ImageView.class);
    viewHeadIv = view;
    // Each listener is a ButterKnife DebouncingOnClickListener whose doClick forwards the clicked
    // view to target.onClick, which then branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned, with no listener; findRequiredViewAsType checks both that the
    // view exists and that it has the expected type.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.couponCountTv = Utils.findRequiredViewAsType(source, R.id.coupon_count_tv, "field 'couponCountTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.userId_tv, "field 'userIdTv'", TextView.class);
    target.allIncomeTv = Utils.findRequiredViewAsType(source, R.id.all_income_tv, "field 'allIncomeTv'", TextView.class);
    target.toolRv = Utils.findRequiredViewAsType(source, R.id.tool_rv, "field 'toolRv'", RecyclerView.class);
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.bannerV = Utils.findRequiredViewAsType(source, R.id.account_banner, "field 'bannerV'", Banner.class);
    // The remaining clickable rows have no field in the holder, so only their listener is set and
    // the view is remembered in this class.
    view = Utils.findRequiredView(source, R.id.wallter_ll, "method 'onClick'");
    viewWallterLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_ll, "method 'onClick'");
    viewCouponLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ll, "method 'onClick'");
    viewOrderLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_income_ll, "method 'onClick'");
    viewAllIncomeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHeadHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the views even if the holder outlives
    // them.
    target.headIv = null;
    target.nameTv = null;
    target.couponCountTv = null;
    target.moneyTv = null;
    target.userIdTv = null;
    target.allIncomeTv = null;
    target.toolRv = null;
    target.orderRv = null;
    target.bannerV = null;

    // Detaching each listener breaks the view-to-holder reference held by the anonymous listeners.
    viewHeadIv.setOnClickListener(null);
    viewHeadIv = null;
    viewWallterLl.setOnClickListener(null);
    viewWallterLl = null;
    viewCouponLl.setOnClickListener(null);
    viewCouponLl = null;
    viewOrderLl.setOnClickListener(null);
    viewOrderLl = null;
    viewAllIncomeLl.setOnClickListener(null);
    viewAllIncomeLl = null;
  }
}

/*
 * Binds the coupon text view of OrderGoodCouponHolder by id and sets it back to null in unbind. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderGoodCouponHolder_ViewBinding implements Unbinder {
  private OrderGoodCouponHolder target;

  public OrderGoodCouponHolder_ViewBinding(OrderGoodCouponHolder target, View source) {
    this.target = target;

    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodCouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponTv = null;
  }
}

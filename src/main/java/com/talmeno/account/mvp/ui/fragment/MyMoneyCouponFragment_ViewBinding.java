/*
 * Binds MyMoneyCouponFragment's coupon list from the inflated view, failing with the field name if
 * the id is missing or has the wrong type, and clears it on unbind.
 */
package com.talmeno.account.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MyMoneyCouponFragment_ViewBinding implements Unbinder {
  private MyMoneyCouponFragment target;

  public MyMoneyCouponFragment_ViewBinding(MyMoneyCouponFragment target, View source) {
    this.target = target;

    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyMoneyCouponFragment target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRv = null;
  }
}

/*
 * Binds the fragment's coupon RecyclerView from the inflated layout and sets it back to null on
 * unbind.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class SelectMoneyCouponFragment_ViewBinding implements Unbinder {
  private SelectMoneyCouponFragment target;

  public SelectMoneyCouponFragment_ViewBinding(SelectMoneyCouponFragment target, View source) {
    this.target = target;

    // Fails with an exception naming couponRv if the id is missing or the view is not a
    // RecyclerView.
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'couponRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectMoneyCouponFragment target = this.target;
    // Unbinding twice throws because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRv = null;
  }
}

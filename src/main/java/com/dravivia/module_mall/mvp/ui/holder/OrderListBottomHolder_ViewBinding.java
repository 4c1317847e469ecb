/*
 * Looks up the six views of OrderListBottomHolder by id on construction: the total, the paid
 * amount, the coupon amount, and the cancel, pay and detail buttons. unbind sets every field back
 * to null and throws IllegalStateException if the binding was already cleared.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderListBottomHolder_ViewBinding implements Unbinder {
  private OrderListBottomHolder target;

  public OrderListBottomHolder_ViewBinding(OrderListBottomHolder target, View source) {
    this.target = target;

    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.payAmountTv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'payAmountTv'", TextView.class);
    target.couponAmountTv = Utils.findRequiredViewAsType(source, R.id.coupon_amount_tv, "field 'couponAmountTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets unbind both detect a repeat call
    // and null the holder's view fields.
    OrderListBottomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTv = null;
    target.payAmountTv = null;
    target.couponAmountTv = null;
    target.cancelTv = null;
    target.payTv = null;
    target.detailTv = null;
  }
}

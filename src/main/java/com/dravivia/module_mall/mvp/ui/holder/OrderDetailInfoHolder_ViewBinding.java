/*
 * Wires the sixteen view fields of an OrderDetailInfoHolder to the order detail layout by id and
 * clears them again on unbind. Every lookup happens in the constructor, so one missing id fails
 * the whole binding before setData runs.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderDetailInfoHolder_ViewBinding implements Unbinder {
  private OrderDetailInfoHolder target;

  public OrderDetailInfoHolder_ViewBinding(OrderDetailInfoHolder target, View source) {
    this.target = target;

    // Typed lookups check the class as well as the id; a TextView field accepts any TextView
    // subclass from the layout.
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.logisticsPriceTv = Utils.findRequiredViewAsType(source, R.id.logistics_price_tv, "field 'logisticsPriceTv'", TextView.class);
    target.couponPriceTv = Utils.findRequiredViewAsType(source, R.id.coupon_price_tv, "field 'couponPriceTv'", TextView.class);
    // Container rows are looked up with findRequiredView, which checks only that the id exists,
    // since these fields are plain View.
    target.couponLl = Utils.findRequiredView(source, R.id.coupon_ll, "field 'couponLl'");
    target.payAmountTv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'payAmountTv'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payTimeLl = Utils.findRequiredView(source, R.id.pay_time_ll, "field 'payTimeLl'");
    target.payTypeLl = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl'");
    target.serviceLl = Utils.findRequiredView(source, R.id.service_ll, "field 'serviceLl'");
    // copyTv is held as a plain View, so the holder can set its tag and listener but not its text.
    target.copyTv = Utils.findRequiredView(source, R.id.copy_tv, "field 'copyTv'");
    target.payedTv = Utils.findRequiredViewAsType(source, R.id.payed_tv, "field 'payedTv'", TextView.class);
    // balanceReduceLl is typed as LinearLayout, so the layout must use a LinearLayout or a
    // subclass for this id or the lookup throws.
    target.balanceReduceLl = Utils.findRequiredViewAsType(source, R.id.balance_reduce_ll, "field 'balanceReduceLl'", LinearLayout.class);
    target.balanceReduceTv = Utils.findRequiredViewAsType(source, R.id.balance_reduce_tv, "field 'balanceReduceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailInfoHolder target = this.target;
    // After the first unbind target is null, so a second call throws rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled so the holder no longer references the block's views; setData
    // must not run after this.
    target.amountTv = null;
    target.logisticsPriceTv = null;
    target.couponPriceTv = null;
    target.couponLl = null;
    target.payAmountTv = null;
    target.orderIdTv = null;
    target.createTimeTv = null;
    target.payTimeTv = null;
    target.payTypeTv = null;
    target.payTimeLl = null;
    target.payTypeLl = null;
    target.serviceLl = null;
    target.copyTv = null;
    target.payedTv = null;
    target.balanceReduceLl = null;
    target.balanceReduceTv = null;
  }
}

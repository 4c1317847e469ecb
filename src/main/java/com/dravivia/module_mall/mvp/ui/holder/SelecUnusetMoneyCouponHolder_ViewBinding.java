/*
 * Fills SelecUnusetMoneyCouponHolder's view fields from its item layout and clears them on unbind.
 * Each field is looked up by resource id beneath source; topLl and botLl stay plain Views, and the
 * rest are cast to their declared types.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class SelecUnusetMoneyCouponHolder_ViewBinding implements Unbinder {
  private SelecUnusetMoneyCouponHolder target;

  public SelecUnusetMoneyCouponHolder_ViewBinding(SelecUnusetMoneyCouponHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.topLl = Utils.findRequiredView(source, R.id.top_ll, "field 'topLl'");
    target.botLl = Utils.findRequiredView(source, R.id.bot_ll, "field 'botLl'");
    target.couponIv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'couponIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelecUnusetMoneyCouponHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target; after unbinding, the holder's
    // view fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.moneyTv = null;
    target.timeTv = null;
    target.remarkTv = null;
    target.topLl = null;
    target.botLl = null;
    target.couponIv = null;
  }
}

/*
 * Binds the six views of OrderGoodRemarkHolder by resource id: the freight name, freight fee,
 * count, total price, remark text and divider line. unbind sets all six back to null and may be
 * called only once; a second call throws IllegalStateException.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderGoodRemarkHolder_ViewBinding implements Unbinder {
  private OrderGoodRemarkHolder target;

  public OrderGoodRemarkHolder_ViewBinding(OrderGoodRemarkHolder target, View source) {
    this.target = target;

    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.freightPriceTv = Utils.findRequiredViewAsType(source, R.id.freight_price_tv, "field 'freightPriceTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // The divider is looked up as a plain View, matching the holder's field type, so no cast check
    // is made.
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodRemarkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freightTv = null;
    target.freightPriceTv = null;
    target.countTv = null;
    target.priceTv = null;
    target.lineV = null;
    target.remarkTv = null;
  }
}

/*
 * Binds the remark holder's single text view from its item layout, failing if the id is missing or
 * is not a TextView. unbind clears it once and throws on a repeated call.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderRemarkHolder_ViewBinding implements Unbinder {
  private OrderRemarkHolder target;

  public OrderRemarkHolder_ViewBinding(OrderRemarkHolder target, View source) {
    this.target = target;

    target.orderRemarkTv = Utils.findRequiredViewAsType(source, R.id.order_remark_tv, "field 'orderRemarkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRemarkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so a repeat call is caught above.
    this.target = null;

    target.orderRemarkTv = null;
  }
}

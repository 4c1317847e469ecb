/*
 * Looks up and type-checks the header holder's two text views in its item layout. unbind nulls
 * them and the holder reference, and throws if called a second time.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderListOrderIdHolder_ViewBinding implements Unbinder {
  private OrderListOrderIdHolder target;

  public OrderListOrderIdHolder_ViewBinding(OrderListOrderIdHolder target, View source) {
    this.target = target;

    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListOrderIdHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIdTv = null;
    target.orderStateTv = null;
  }
}

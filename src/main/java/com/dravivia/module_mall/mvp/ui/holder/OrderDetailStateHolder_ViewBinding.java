/*
 * Looks up the status text, status icon and time text of OrderDetailStateHolder by id on
 * construction and sets those fields back to null in unbind, which throws IllegalStateException if
 * it is called a second time.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderDetailStateHolder_ViewBinding implements Unbinder {
  private OrderDetailStateHolder target;

  public OrderDetailStateHolder_ViewBinding(OrderDetailStateHolder target, View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailStateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a repeated unbind fails the check
    // above.
    this.target = null;

    target.statusTv = null;
    target.statusIv = null;
    target.timeTv = null;
  }
}

/*
 * Binds the three views of OrderDetailLiveHolder by resource id on construction and sets them back
 * to null in unbind. A binding can be unbound only once, because a second call finds target
 * already null and throws.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderDetailLiveHolder_ViewBinding implements Unbinder {
  private OrderDetailLiveHolder target;

  public OrderDetailLiveHolder_ViewBinding(OrderDetailLiveHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.viewsTv = Utils.findRequiredViewAsType(source, R.id.views_tv, "field 'viewsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailLiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.titleTv = null;
    target.viewsTv = null;
  }
}

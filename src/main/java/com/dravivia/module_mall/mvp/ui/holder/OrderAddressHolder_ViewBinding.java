/*
 * Binds an OrderAddressHolder's five views from its layout by id and clears them on unbind. The
 * constructor fills every field before setData can run.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderAddressHolder_ViewBinding implements Unbinder {
  private OrderAddressHolder target;

  public OrderAddressHolder_ViewBinding(OrderAddressHolder target, View source) {
    this.target = target;

    // Missing ids or wrong view classes throw at once, with the field name in the message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    // contentLl is looked up as a plain View with no type check, but setData later casts its
    // layout params to LinearLayout's.
    target.contentLl = Utils.findRequiredView(source, R.id.content_ll, "field 'contentLl'");
  }

  @Override
  public void unbind() {
    OrderAddressHolder target = this.target;
    // A repeated unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.phoneTv = null;
    target.addressTv = null;
    target.arrowIv = null;
    target.contentLl = null;
  }
}

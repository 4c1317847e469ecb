/*
 * Fills the five view fields of OrderGoodHolder by resource id: thumbnail, title, spec, price and
 * quantity. unbind sets them back to null, and it can run once per binding; a second call throws
 * IllegalStateException because target was already cleared.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderGoodHolder_ViewBinding implements Unbinder {
  private OrderGoodHolder target;

  public OrderGoodHolder_ViewBinding(OrderGoodHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the item layout or the view has the wrong type,
    // and the message includes the field name.
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'faceIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.skuTv = Utils.findRequiredViewAsType(source, R.id.sku_tv, "field 'skuTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceIv = null;
    target.titleTv = null;
    target.skuTv = null;
    target.priceTv = null;
    target.numTv = null;
  }
}

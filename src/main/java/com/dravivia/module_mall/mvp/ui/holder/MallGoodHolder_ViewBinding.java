/*
 * Connects a MallGoodHolder to the views of its row layout by id and later drops those references.
 * The constructor must run before setData touches any field, and unbind is meant to run once.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallGoodHolder_ViewBinding implements Unbinder {
  private MallGoodHolder target;

  public MallGoodHolder_ViewBinding(MallGoodHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // so a layout mismatch fails here rather than later in setData.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'photoIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.highRateTv = Utils.findRequiredViewAsType(source, R.id.high_rate_tv, "field 'highRateTv'", TextView.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MallGoodHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.photoIv = null;
    target.descTv = null;
    target.titleTv = null;
    target.highRateTv = null;
    target.freightTv = null;
    target.priceTv = null;
  }
}

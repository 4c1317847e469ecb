/*
 * Resolves MyGoodHolder's six views in the row by id, including photoIv from iv_product, and
 * releases them all in unbind.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MyGoodHolder_ViewBinding implements Unbinder {
  private MyGoodHolder target;

  public MyGoodHolder_ViewBinding(MyGoodHolder target, View source) {
    this.target = target;

    // The photo field maps to iv_product, not to an id named after the field, so renaming that
    // layout id means changing this lookup and the holder's annotation together.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'photoIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.highRateTv = Utils.findRequiredViewAsType(source, R.id.high_rate_tv, "field 'highRateTv'", TextView.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGoodHolder target = this.target;
    // A second unbind call throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.descTv = null;
    target.titleTv = null;
    target.highRateTv = null;
    target.freightTv = null;
    target.priceTv = null;
  }
}

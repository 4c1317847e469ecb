/*
 * Wires six views of a product card into MallDetailGoodHolder's fields by resource id so setData
 * can use them, and unbind clears them again.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallDetailGoodHolder_ViewBinding implements Unbinder {
  private MallDetailGoodHolder holder;

  public MallDetailGoodHolder_ViewBinding(MallDetailGoodHolder holder, View view) {
    this.holder = holder;

    // A missing id or a view of the wrong class makes ButterKnife throw IllegalStateException
    // naming the field. For example, "field 'photoIv'" appears if iv_product is absent or is not
    // an ImageView.
    holder.photoIv = Utils.findRequiredViewAsType(view, R.id.iv_product, "field 'photoIv'", ImageView.class);
    holder.descTv = Utils.findRequiredViewAsType(view, R.id.desc_tv, "field 'descTv'", TextView.class);
    holder.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    holder.highRateTv = Utils.findRequiredViewAsType(view, R.id.high_rate_tv, "field 'highRateTv'", TextView.class);
    holder.freightTv = Utils.findRequiredViewAsType(view, R.id.freight_tv, "field 'freightTv'", TextView.class);
    holder.priceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MallDetailGoodHolder holder = this.holder;
    // A null holder means these bindings were already cleared, so repeated unbind calls fail
    // instead of passing silently.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.photoIv = null;
    holder.descTv = null;
    holder.titleTv = null;
    holder.highRateTv = null;
    holder.freightTv = null;
    holder.priceTv = null;
  }
}

/*
 * Connects AfterSaleHolder's view fields to its row layout and clears them again. The constructor
 * looks up each view under source by its R.id name and casts it to the field's class.
 * findRequiredViewAsType fails at construction if an id is missing or has the wrong class, and
 * names the field in the message. unbind nulls every field.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class AfterSaleHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AfterSaleHolder target;

  public AfterSaleHolder_ViewBinding(AfterSaleHolder target, View source) {
    this.target = target;

    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'faceIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.skuTv = Utils.findRequiredViewAsType(source, R.id.sku_tv, "field 'skuTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.statusHintTv = Utils.findRequiredViewAsType(source, R.id.status_hint_tv, "field 'statusHintTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder reference before the view fields are cleared.
    this.target = null;

    // After this the holder has no views, so a later setData on it would throw
    // NullPointerException.
    target.faceIv = null;
    target.titleTv = null;
    target.skuTv = null;
    target.priceTv = null;
    target.numTv = null;
    target.orderIdTv = null;
    target.typeTv = null;
    target.statusTv = null;
    target.statusHintTv = null;
    target.deleteTv = null;
    target.detailTv = null;
  }
}

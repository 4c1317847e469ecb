/*
 * Connects OrderListGoodHolder's view fields to the views in its item layout and later clears
 * them. The constructor looks up each id in the source view and checks its type where one is
 * given. A missing view or wrong type fails with an error naming the field. unbind nulls the same
 * fields and the holder reference and may run only once.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderListGoodHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private OrderListGoodHolder target;

  public OrderListGoodHolder_ViewBinding(OrderListGoodHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing or the view
    // has another type.
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'faceIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.skuTv = Utils.findRequiredViewAsType(source, R.id.sku_tv, "field 'skuTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.logistics_tv, "field 'logisticsTv'", TextView.class);
    target.receiptTv = Utils.findRequiredViewAsType(source, R.id.receipt_tv, "field 'receiptTv'", TextView.class);
    target.receiptDetailTv = Utils.findRequiredViewAsType(source, R.id.receipt_detail_tv, "field 'receiptDetailTv'", TextView.class);
    target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluate_tv, "field 'evaluateTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    target.afterSafeTv = Utils.findRequiredViewAsType(source, R.id.after_safe_tv, "field 'afterSafeTv'", TextView.class);
    // contentLl is declared as a plain View, so it is looked up without a type check.
    target.contentLl = Utils.findRequiredView(source, R.id.content_ll, "field 'contentLl'");
  }

  @Override
  public void unbind() {
    OrderListGoodHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.faceIv = null;
    target.titleTv = null;
    target.skuTv = null;
    target.priceTv = null;
    target.numTv = null;
    target.statusTv = null;
    target.logisticsTv = null;
    target.receiptTv = null;
    target.receiptDetailTv = null;
    target.evaluateTv = null;
    target.refundTv = null;
    target.afterSafeTv = null;
    target.contentLl = null;
  }
}

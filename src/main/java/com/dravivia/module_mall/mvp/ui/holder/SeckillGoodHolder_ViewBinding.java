/*
 * Finds the ten views of the flash-sale card in its item layout and assigns them to the holder's
 * fields. unbind nulls every one of them and the holder reference. A missing id or a wrong view
 * type fails in the constructor with the quoted field name, and calling unbind twice throws.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

import me.jessyan.linkui.commonres.weight.progressbar.SeckillProgressView;

public class SeckillGoodHolder_ViewBinding implements Unbinder {
  private SeckillGoodHolder target;

  public SeckillGoodHolder_ViewBinding(SeckillGoodHolder target, View source) {
    this.target = target;

    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.thumb_iv, "field 'thumbIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.seckillPriceTv = Utils.findRequiredViewAsType(source, R.id.seckill_price_tv, "field 'seckillPriceTv'", TextView.class);
    target.spriceTv = Utils.findRequiredViewAsType(source, R.id.sprice_tv, "field 'spriceTv'", TextView.class);
    target.cutPriceTv = Utils.findRequiredViewAsType(source, R.id.cut_price_tv, "field 'cutPriceTv'", TextView.class);
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    // zeroStockLl is a plain View, so it is looked up without a type check.
    target.zeroStockLl = Utils.findRequiredView(source, R.id.zero_stock_ll, "field 'zeroStockLl'");
    // The progress bar is checked against the custom progress view class, so the layout must use
    // that class at this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SeckillProgressView.class);
    target.startTipTv = Utils.findRequiredViewAsType(source, R.id.start_tip_tv, "field 'startTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SeckillGoodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared so a repeat call is detected above.
    this.target = null;

    target.thumbIv = null;
    target.titleTv = null;
    target.seckillPriceTv = null;
    target.spriceTv = null;
    target.cutPriceTv = null;
    target.stockTv = null;
    target.confirmTv = null;
    target.zeroStockLl = null;
    target.progressBar = null;
    target.startTipTv = null;
  }
}

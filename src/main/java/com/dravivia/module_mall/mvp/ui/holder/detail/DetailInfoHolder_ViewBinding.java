/*
 * Connects a DetailInfoHolder to the views inside its item layout using ButterKnife's lookup
 * helpers, so the holder's fields point at live widgets before any code reads them. The
 * constructor does all of this in one pass: it searches the given view tree by resource id and
 * writes each result straight into a holder field. It then keeps the holder so the bindings can be
 * undone later. unbind reverses the work by nulling each of those fields and the stored holder,
 * and it succeeds only once per binding object.
 */
package com.dravivia.module_mall.mvp.ui.holder.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class DetailInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object filled, kept only so unbind can reach them; it is set to null
   * once they are cleared, and that null is how a second unbind call is detected.
   */
  private DetailInfoHolder holder;

  /**
   * Must receive a root view that contains every listed id. The holder fields are assigned
   * directly, so they cannot be private in DetailInfoHolder, and each lookup happens once here
   * rather than on every bind.
   */
  public DetailInfoHolder_ViewBinding(DetailInfoHolder holder, View view) {
    this.holder = holder;

    // Each findRequiredViewAsType call searches for the id and casts the match to the given class.
    // A missing id or a view of another type raises an IllegalStateException quoting the field
    // description, so a layout change that drops or retypes one of these views fails right here.
    holder.priceTv = Utils.findRequiredViewAsType(view, R.id.price_tv, "field 'priceTv'", TextView.class);
    holder.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    holder.saleNumTv = Utils.findRequiredViewAsType(view, R.id.sale_num_tv, "field 'saleNumTv'", TextView.class);
    holder.freightTv = Utils.findRequiredViewAsType(view, R.id.freight_tv, "field 'freightTv'", TextView.class);
    holder.promotionTv = Utils.findRequiredViewAsType(view, R.id.promotion_tv, "field 'promotionTv'", TextView.class);
    holder.skuTv = Utils.findRequiredViewAsType(view, R.id.sku_tv, "field 'skuTv'", TextView.class);
    holder.addressTv = Utils.findRequiredViewAsType(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    holder.stockTv = Utils.findRequiredViewAsType(view, R.id.stock_tv, "field 'stockTv'", TextView.class);
    holder.evaluateCountTv = Utils.findRequiredViewAsType(view, R.id.evaluate_count_tv, "field 'evaluateCountTv'", TextView.class);
    holder.highRateTv = Utils.findRequiredViewAsType(view, R.id.high_rate_tv, "field 'highRateTv'", TextView.class);
    holder.headIv = Utils.findRequiredViewAsType(view, R.id.head_iv, "field 'headIv'", ImageView.class);
    holder.nicknameTv = Utils.findRequiredViewAsType(view, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    holder.contentTv = Utils.findRequiredViewAsType(view, R.id.content_tv, "field 'contentTv'", TextView.class);
    holder.liveVp = Utils.findRequiredViewAsType(view, R.id.live_vp, "field 'liveVp'", ViewPager2.class);
    holder.indicatorLl = Utils.findRequiredViewAsType(view, R.id.indicator_ll, "field 'indicatorLl'", LinearLayout.class);
    holder.liveLayout = Utils.findRequiredViewAsType(view, R.id.live_layout, "field 'liveLayout'", LinearLayout.class);
    holder.addressLl = Utils.findRequiredViewAsType(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    holder.commentRl = Utils.findRequiredViewAsType(view, R.id.comment_rl, "field 'commentRl'", RelativeLayout.class);
    holder.noCommentTv = Utils.findRequiredViewAsType(view, R.id.no_comment_tv, "field 'noCommentTv'", TextView.class);
    // takePriceLl, seckillGoodTitleLl and goodTitleLl use findRequiredView, which only requires
    // the id to exist and returns a plain View, so those holder fields are typed as View and
    // accept any widget.
    holder.takePriceLl = Utils.findRequiredView(view, R.id.take_price_ll, "field 'takePriceLl'");
    holder.takePriceTv = Utils.findRequiredViewAsType(view, R.id.take_price_tv, "field 'takePriceTv'", TextView.class);
    holder.seckillGoodTitleLl = Utils.findRequiredView(view, R.id.seckill_good_title_ll, "field 'seckillGoodTitleLl'");
    holder.goodTitleLl = Utils.findRequiredView(view, R.id.good_title_ll, "field 'goodTitleLl'");
    holder.seckillTitleTv = Utils.findRequiredViewAsType(view, R.id.seckill_title_tv, "field 'seckillTitleTv'", TextView.class);
    holder.seckillPriceTv = Utils.findRequiredViewAsType(view, R.id.seckill_price_tv, "field 'seckillPriceTv'", TextView.class);
    holder.spriceTv = Utils.findRequiredViewAsType(view, R.id.sprice_tv, "field 'spriceTv'", TextView.class);
    holder.seckillSaleNumTv = Utils.findRequiredViewAsType(view, R.id.seckill_sale_num_tv, "field 'seckillSaleNumTv'", TextView.class);
    holder.hourTv = Utils.findRequiredViewAsType(view, R.id.hour_tv, "field 'hourTv'", TextView.class);
    holder.minuteTv = Utils.findRequiredViewAsType(view, R.id.minute_tv, "field 'minuteTv'", TextView.class);
    holder.secondTv = Utils.findRequiredViewAsType(view, R.id.second_tv, "field 'secondTv'", TextView.class);
    holder.timeTipTv = Utils.findRequiredViewAsType(view, R.id.time_tip_tv, "field 'timeTipTv'", TextView.class);
    holder.timeLl = Utils.findRequiredViewAsType(view, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    holder.serviceInfoLl = Utils.findRequiredViewAsType(view, R.id.service_info_ll, "field 'serviceInfoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local first, so its fields can still be cleared after this
    // object has dropped its own reference.
    DetailInfoHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Clears all 33 view references so the holder no longer keeps the inflated views alive; the
    // holder sees null in these fields afterwards.
    holder.priceTv = null;
    holder.titleTv = null;
    holder.saleNumTv = null;
    holder.freightTv = null;
    holder.promotionTv = null;
    holder.skuTv = null;
    holder.addressTv = null;
    holder.stockTv = null;
    holder.evaluateCountTv = null;
    holder.highRateTv = null;
    holder.headIv = null;
    holder.nicknameTv = null;
    holder.contentTv = null;
    holder.liveVp = null;
    holder.indicatorLl = null;
    holder.liveLayout = null;
    holder.addressLl = null;
    holder.commentRl = null;
    holder.noCommentTv = null;
    holder.takePriceLl = null;
    holder.takePriceTv = null;
    holder.seckillGoodTitleLl = null;
    holder.goodTitleLl = null;
    holder.seckillTitleTv = null;
    holder.seckillPriceTv = null;
    holder.spriceTv = null;
    holder.seckillSaleNumTv = null;
    holder.hourTv = null;
    holder.minuteTv = null;
    holder.secondTv = null;
    holder.timeTipTv = null;
    holder.timeLl = null;
    holder.serviceInfoLl = null;
  }
}

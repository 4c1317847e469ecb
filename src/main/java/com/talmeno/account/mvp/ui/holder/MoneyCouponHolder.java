/*
 * Renders one DiscountCoupon as a foldable row. The row shows a name, validity text, and an amount
 * displayed either as a discount or as a price, plus remark lines that a tap on the rule label
 * shows or hides. The fold flag lives on the coupon item, not the holder, so a recycled holder
 * restores each coupon's state when setData runs again.
 */
package com.talmeno.account.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.talmeno.account.R2;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public class MoneyCouponHolder extends BaseHolder<DiscountCoupon> {

  @BindView(R2.id.name_tv)
  TextView nameTv;
  @BindView(R2.id.money_tv)
  TextView moneyTv;
  @BindView(R2.id.time_tv)
  TextView timeTv;
  @BindView(R2.id.remark_tv)
  TextView remarkTv;
  @BindView(R2.id.rule_tv)
  TextView ruleTv;

  Drawable arrowUpDownDrawable;
  Drawable arrowDownDrawable;

  public MoneyCouponHolder(View itemView) {
    super(itemView);

    arrowUpDownDrawable = itemView.getContext().getDrawable(R.mipmap.ic_arrow_down_up_gray);
    arrowDownDrawable = itemView.getContext().getDrawable(R.mipmap.ic_arrow_down_gray);

    // setCompoundDrawables uses each drawable's own bounds, so both are sized here once to their
    // minimum dimensions. Without bounds they would draw at zero size.
    arrowUpDownDrawable.setBounds(0, 0, arrowUpDownDrawable.getMinimumWidth(), arrowUpDownDrawable.getMinimumHeight());
    arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(DiscountCoupon item, int position) {
    nameTv.setText(item.getCoupon_title());
    timeTv.setText(item.getUseful_time());

    // Type 2 prints the raw value with the 折 suffix, so 8.5 becomes 8.5折. Any other type truncates
    // the value to a long, so 12.9 reaches buildPriceSpan as 12.
    if (item.getCoupon_type() == 2) {
      moneyTv.setText(item.getValue() + "折");
    } else {
      moneyTv.setText(TextFormatter.buildPriceSpan((long) item.getValue(), AutoSizeUtils.mm2px(itemView.getContext(), 30)));
    }

    StringBuilder sb = new StringBuilder();
    for (String r : item.getRemark()) {
      sb.append(r).append("\n");
    }
    // Drops the trailing newline: remarks A and B build A\nB\n of length 4, shown as A\nB. An
    // empty list leaves length 0 and shows nothing, while one empty remark leaves just a newline.
    if (sb.length() > 1) {
      remarkTv.setText(sb.substring(0, sb.length() - 1));
    } else {
      remarkTv.setText(sb);
    }
    remarkTv.setVisibility(View.GONE);
    updateFoldState(item.isFold());

    ruleTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Flips the flag on the item, then redraws from it, so the view and the data stay in step.
        item.setFold(!item.isFold());
        updateFoldState(item.isFold());
      }
    });
  }

  private void updateFoldState(boolean isFold) {
    if (isFold) {
      remarkTv.setVisibility(View.GONE);
      ruleTv.setCompoundDrawables(null, null, arrowDownDrawable, null);
    } else {
      remarkTv.setVisibility(View.VISIBLE);
      ruleTv.setCompoundDrawables(null, null, arrowUpDownDrawable, null);
    }
  }
}

/*
 * Shows the coupon row of an order. It reads "不使用" ("not used") when the bound item is null, or
 * otherwise a minus sign followed by the coupon's reduction as a price span. Clicks on the text go
 * to the holder itself.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.SelectMoneyCoupon;
import com.jess.arms.base.BaseHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;

public class OrderGoodCouponHolder extends BaseHolder<Object> {


    @BindView(R2.id.coupon_tv)
    TextView couponTv;

    public OrderGoodCouponHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        SelectMoneyCoupon couponUsed = (SelectMoneyCoupon) data;
        // A null item means no coupon; casting null succeeds, so this check is reached.
        if (couponUsed == null){
            couponTv.setText("不使用");
        }else {
            // The size argument is 24 mm converted to pixels for the current screen.
            couponTv.setText(TextUtils.concat("-", TextFormatter.buildPriceSpan(couponUsed.getCouponReducePrice(), AutoSizeUtils.mm2px(itemView.getContext(), 24))));
        }
        couponTv.setOnClickListener(this);
    }

    @Override
    protected void onRelease() {

    }
}

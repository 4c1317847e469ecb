/*
 * Fills the footer of one order in a list. It shows the goods total plus freight, the amount paid
 * or due, and the action buttons that the order's state calls for. setData first hides every
 * optional view and then shows only what the state needs, so a reused row does not keep another
 * order's buttons. All three buttons send their clicks to the holder itself.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.Order;
import com.jess.arms.base.BaseHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;

public class OrderListBottomHolder extends BaseHolder<Object> {



    @BindView(R2.id.amount_tv)
    TextView amountTv;
    @BindView(R2.id.pay_amount_tv)
    TextView payAmountTv;
    @BindView(R2.id.coupon_amount_tv)
    TextView couponAmountTv;
    @BindView(R2.id.cancel_tv)
    TextView cancelTv;
    @BindView(R2.id.pay_tv)
    TextView payTv;
    @BindView(R2.id.detail_tv)
    TextView detailTv;


    public OrderListBottomHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        Order order = (Order) data;
        // Goods of 100 plus freight of 8 show "总价" ("total") followed by a 108 price span.
        amountTv.setText(TextUtils.concat("总价", TextFormatter.buildPriceSpan(order.getGoods_amount() + order.getFreight_amount(), AutoSizeUtils.mm2px(itemView.getContext(), 20))));
        cancelTv.setVisibility(View.GONE);
        payTv.setVisibility(View.GONE);
        couponAmountTv.setVisibility(View.GONE);
        detailTv.setVisibility(View.GONE);
        // The default is "实付款" ("paid") with the pay amount; state 10 replaces it with "需付款" ("to
        // pay") and the order amount.
        CharSequence amount = TextUtils.concat("实付款", TextFormatter.buildPriceSpan(order.getPay_amount(), AutoSizeUtils.mm2px(itemView.getContext(), 20)));
        // State 10 shows the cancel and pay buttons, state 20 shows the detail button, and any
        // other state shows none of them.
        switch (order.getState()) {
            case 10://待支付
                amount = TextUtils.concat("需付款", TextFormatter.buildPriceSpan(order.getAmount(), AutoSizeUtils.mm2px(itemView.getContext(), 20)));
                cancelTv.setVisibility(View.VISIBLE);
                payTv.setVisibility(View.VISIBLE);
                break;
            case 20:
                detailTv.setVisibility(View.VISIBLE);
                break;
        }
        payAmountTv.setText(amount);
        cancelTv.setOnClickListener(this);
        payTv.setOnClickListener(this);
        detailTv.setOnClickListener(this);
    }


}

/*
 * Fills the price and payment summary block of an order detail screen from an OrderDetail passed
 * as Object. setData writes the goods and freight amounts as price spans and shows the coupon and
 * balance-deduction rows only when they apply. It picks the payable or paid amount by order state
 * and formats the creation and payment times from seconds. The payment rows appear only once a pay
 * time exists. The order number is stored as the copy view's tag, and both the copy and service
 * views send their clicks to the holder.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.OrderDetail;
import com.jess.arms.base.BaseHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class OrderDetailInfoHolder extends BaseHolder<Object> {

    /**
     * In a staggered grid this block is forced full-span across all columns; other or null params
     * are left unchanged.
     */
    public OrderDetailInfoHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams layoutParams=itemView.getLayoutParams();
        if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams p= (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    @BindView(R2.id.amount_tv)
    TextView amountTv;
    @BindView(R2.id.logistics_price_tv)
    TextView logisticsPriceTv;
    @BindView(R2.id.coupon_price_tv)
    TextView couponPriceTv;
    @BindView(R2.id.coupon_ll)
    View couponLl;
    @BindView(R2.id.pay_amount_tv)
    TextView payAmountTv;
    @BindView(R2.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R2.id.create_time_tv)
    TextView createTimeTv;
    @BindView(R2.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R2.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R2.id.pay_time_ll)
    View payTimeLl;
    @BindView(R2.id.pay_type_ll)
    View payTypeLl;
    @BindView(R2.id.service_ll)
    View serviceLl;
    @BindView(R2.id.copy_tv)
    View copyTv;

    @BindView(R2.id.payed_tv)
    TextView payedTv;

    @BindView(R2.id.balance_reduce_ll)
    LinearLayout balanceReduceLl;

    @BindView(R2.id.balance_reduce_tv)
    TextView balanceReduceTv;

    @Override
    public void setData(Object o, int position) {
        // Precondition: o must be an OrderDetail, or the cast throws ClassCastException.
        OrderDetail detail=(OrderDetail)o;
        amountTv.setText(TextFormatter.buildPriceSpan(detail.getGoods_amount(), AutoSizeUtils.mm2px(itemView.getContext(),22)));
        logisticsPriceTv.setText(TextFormatter.buildPriceSpan(detail.getFreight_amount(),AutoSizeUtils.mm2px(itemView.getContext(),22)));

        // Type 1 always hides the coupon row. For other types the row appears only when
        // reduce_amount is nonzero, and it shows the amount after a leading minus.
        if (detail.getType()==1){
            couponLl.setVisibility(View.GONE);
        }
        else {
            couponLl.setVisibility(detail.getReduce_amount() == 0?View.GONE:View.VISIBLE);

            couponPriceTv.setText(TextUtils.concat("-", TextFormatter.buildPriceSpan(detail.getReduce_amount(),AutoSizeUtils.mm2px(itemView.getContext(),22))));
        }

        // State 10 shows the first label with the full amount; any other state shows the second
        // label with pay_amount. E.g. a state-10 order with amount 120 shows 120 even while
        // pay_amount is 0.
        payedTv.setText(detail.getState()==10?"需付款":"实付款");
        payAmountTv.setText(TextFormatter.buildPriceSpan(detail.getState()==10?detail.getAmount():(detail.getPay_amount()),AutoSizeUtils.mm2px(itemView.getContext(),26)));
        orderIdTv.setText(detail.getSn());
        // The tag carries the order number on the copy view itself, alongside the visible text in
        // orderIdTv.
        copyTv.setTag(detail.getSn());
        // Times arrive in seconds, and multiplying by 1000L gives milliseconds in long arithmetic,
        // e.g. 1600000000 becomes 1600000000000.
        createTimeTv.setText(TimeUtil.formatDateTime(detail.getCreate_time() * 1000L));

        // Both payment rows are hidden first, so a holder rebound from a paid order to an unpaid
        // one stops showing them.
        payTimeLl.setVisibility(View.GONE);
        payTypeLl.setVisibility(View.GONE);

        // A null or zero pay time means no payment yet. The null check must come first, because
        // comparing a null Integer with 0 unboxes it and throws.
        if(detail.getPay_time()!=null && detail.getPay_time()!=0){
            payTimeLl.setVisibility(View.VISIBLE);
            payTypeLl.setVisibility(View.VISIBLE);

            payTimeTv.setText(TimeUtil.formatDateTime(detail.getPay_time()*1000));
            // Pay type 1 maps to the first label and 2 to the second; any other value, including
            // 0, falls to the third.
            String payType= detail.getPay_type()==1?"支付宝":(detail.getPay_type()==2?"微信":"余额");
            payTypeTv.setText(payType);
        }

        // A zero or negative balance deduction hides the row, while the text below is written in
        // either case.
        balanceReduceLl.setVisibility(detail.getBalance_reduce()<=0?View.GONE:View.VISIBLE);

        balanceReduceTv.setText(TextUtils.concat("-", TextFormatter.buildPriceSpan(detail.getBalance_reduce(),AutoSizeUtils.mm2px(itemView.getContext(),22))));


        // The service and copy views both register the holder as listener, so it receives clicks
        // from each.
        serviceLl.setOnClickListener(this);
        copyTv.setOnClickListener(this);
    }

    @Override
    protected void onRelease() {

    }
}

/*
 * Lists DiscountCoupon items as money coupons: rows come from public_item_money_coupon and are
 * bound by MoneyCouponHolder.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.holder.MoneyCouponHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public class MoneyCouponAdapter extends DefaultAdapter<DiscountCoupon> {

    private List<DiscountCoupon> items;


    public MoneyCouponAdapter(List<DiscountCoupon> items) {
        super(items);
        this.items = items;
    }

    /**
     * It uses the same holder class as DiscountCouponAdapter; only the layout differs between the
     * two adapters.
     */
    @Override
    public BaseHolder<DiscountCoupon> getHolder(View itemView, int viewType) {

        return new MoneyCouponHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.public_item_money_coupon;
    }

}

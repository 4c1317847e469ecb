/*
 * Lists DiscountCoupon items with every row inflated from public_item_discount_coupon. It uses the
 * MoneyCouponHolder class that MoneyCouponAdapter also uses.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.holder.MoneyCouponHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public class DiscountCouponAdapter extends DefaultAdapter<DiscountCoupon> {

    private List<DiscountCoupon> items;

    public DiscountCouponAdapter(List<DiscountCoupon> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseHolder<DiscountCoupon> getHolder(View itemView, int viewType) {
        // The same holder class also binds public_item_money_coupon in MoneyCouponAdapter, so it
        // must find its views in both layouts.
        return new MoneyCouponHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.public_item_discount_coupon;
    }
}

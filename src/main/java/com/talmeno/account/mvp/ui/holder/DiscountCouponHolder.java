/*
 * Wraps a list item view as a BaseHolder typed to DiscountCoupon; setData and onRelease have empty
 * bodies, so the view is left as inflated.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;

import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;

public class DiscountCouponHolder extends BaseHolder<DiscountCoupon> {

    public DiscountCouponHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DiscountCoupon data, int position) {

    }

    @Override
    protected void onRelease() {

    }
}

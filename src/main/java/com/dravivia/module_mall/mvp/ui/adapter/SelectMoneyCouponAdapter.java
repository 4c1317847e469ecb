/*
 * Lists money coupons grouped under title rows: String entries are section titles, and all other
 * entries are read as SelectMoneyCoupon. A coupon whose enable flag is 1 uses the selectable
 * layout and holder, while any other flag uses the unusable one. The couponState given to the
 * constructor is passed to both coupon holders.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.SelectMoneyCoupon;
import com.dravivia.module_mall.mvp.ui.holder.SelecUnusetMoneyCouponHolder;
import com.dravivia.module_mall.mvp.ui.holder.SelectMoneyCouponHeadHolder;
import com.dravivia.module_mall.mvp.ui.holder.SelectMoneyCouponHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SelectMoneyCouponAdapter extends DefaultAdapter<Object> {

    public int headType = 0;
    public int couponType = 1;
    private int unusableType = 2;

    private List<Object> data;
    private int couponState;

    public SelectMoneyCouponAdapter(List<Object> data, int couponState) {
        super(data);
        this.data = data;
        this.couponState = couponState;
    }

    @Override
    public BaseHolder<Object> getHolder(View itemView, int viewType) {
        if (viewType == headType) return new SelectMoneyCouponHeadHolder(itemView);
        if (viewType == couponType) return new SelectMoneyCouponHolder(itemView, couponState);
        // Handles unusableType and any other code, which matches the fallback layout in
        // getLayoutId.
        return new SelecUnusetMoneyCouponHolder(itemView, couponState);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == headType) return R.layout.item_coupon_type_title;
        if (viewType == couponType) return R.layout.public_item_money_coupon;
        return R.layout.public_item_money_coupon_unuser;
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof String) return headType;

        // Non-String entries must be SelectMoneyCoupon, or this cast fails. An enable value of 1
        // gives couponType, while 0 or any other value gives unusableType.
        if (((SelectMoneyCoupon)data.get(position)).getEnable() == 1) return couponType;
        return unusableType;
    }

    /**
     * Only valid at positions holding a String title; at a coupon position the cast throws.
     */
    public String getTitle(int position){
        return (String) data.get(position);
    }
}

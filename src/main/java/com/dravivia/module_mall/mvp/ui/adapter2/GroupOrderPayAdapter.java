/*
 * Builds the order-pay list, where a ShopAddress entry shows as an address row and everything else
 * as a pay-good row. getItemViewType returns addressType or payType, and getLayoutId and getHolder
 * map those codes back to a layout and a holder.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.OrderAddressHolder;
import com.dravivia.module_mall.mvp.ui.holder.group.GroupOrderPayHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class GroupOrderPayAdapter extends DefaultAdapter<Object> {
    /**
     * Public, mutable codes read by getItemViewType and by both lookup methods, so all three stay
     * in step if a value is changed.
     */
    public int addressType = 0;
    public int payType = 1;
    private List<Object> items;

    public GroupOrderPayAdapter(List<Object> datas) {
        super(datas);
        this.items = datas;
    }

    @Override
    public int getLayoutId(int position) {
        // Only the address code gets the address layout; any other code falls through to the
        // pay-good layout.
        if (position == addressType) {
            return R.layout.item_mall_address;
        } else {
            return R.layout.item_group_order_pay_good;
        }
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int position) {
        if (position == addressType) {
            // Every address row is built with false as the holder's second argument.
            return new OrderAddressHolder(v, false);
        } else {
            return new GroupOrderPayHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for null, so a null entry is treated as a pay-good row.
        if (items.get(position) instanceof ShopAddress) {
            return addressType;
        } else {
            return payType;
        }
    }
}

package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.f;
import com.jess.arms.base.g;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.OrderInfo;
import com.talmeno.account.mvp.ui.holder.OrderIconHolder;

import java.util.List;

/**
 * There is one view type. Each OrderInfo row uses OrderIconHolder with item_order_icon, whatever
 * viewType is passed.
 */
public class OrderIconAdapter extends g<OrderInfo> {

    private List<OrderInfo> items;
    public OrderIconAdapter(List<OrderInfo> items) {
        super(items);
        this.items = items;
    }

    @Override
    public f<OrderInfo> a(View itemView, int viewType) {
        return new OrderIconHolder(itemView);
    }

    @Override
    public int a(int viewType) {
        return R.layout.item_order_icon;
    }
}

/*
 * Lists OrderInfo items, each inflated from item_order_icon and bound by an OrderIconHolder. The
 * view type plays no part in choosing either.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.OrderInfo;
import com.talmeno.account.mvp.ui.holder.OrderIconHolder;

import java.util.List;

public class OrderIconAdapter extends DefaultAdapter<OrderInfo> {

    private List<OrderInfo> items;
    public OrderIconAdapter(List<OrderInfo> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseHolder<OrderInfo> getHolder(View itemView, int viewType) {
        return new OrderIconHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_icon;
    }
}

/*
 * Lists ShopAddress items through MVPArms' DefaultAdapter. Each row is inflated from
 * public_item_address and bound by a ShopAddressHolder.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.holder.ShopAddressHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class ShopAddressAdapter extends DefaultAdapter<ShopAddress> {

    private List<ShopAddress> items;


    public ShopAddressAdapter(List<ShopAddress> items) {
        super(items);
        this.items = items;
    }

    /**
     * With a single row kind, the view type never changes the holder.
     */
    @Override
    public BaseHolder<ShopAddress> getHolder(View itemView, int viewType) {
        return new ShopAddressHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.public_item_address;
    }
}

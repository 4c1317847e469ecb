/*
 * Lists shop addresses for picking one in a popup, using a single row layout and holder for every
 * entry.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.SelectAddressHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class SelectAddressAdapter extends DefaultAdapter<ShopAddress> {

    private List<ShopAddress> addresses;
    private String selectedId;

    public SelectAddressAdapter(List<ShopAddress> addresses, String selectedId) {
        super(addresses);
        this.addresses = addresses;
        this.selectedId = selectedId;
    }

    @Override
    public BaseHolder<ShopAddress> getHolder(View itemView, int viewType) {
        // Every holder gets the selectedId fixed at construction, and the adapter offers no way to
        // change it afterwards.
        return new SelectAddressHolder(itemView, selectedId);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_popup_address;
    }
}

/*
 * Renders an order-detail screen from one mixed List<Object>, where each entry's runtime class
 * picks its row kind. getItemViewType maps the class to one of the int type codes held in the
 * public fields. The framework then passes that code to getLayoutId for the row layout and to
 * getHolder for the binding holder, so the three methods must agree on every code. Any entry whose
 * class matches none of the checks falls through to mallGoodType and is shown as a mall good card.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.OrderDetail;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.model.entity.OrderRemark;
import com.dravivia.module_mall.mvp.model.entity.OrderSn;
import com.dravivia.module_mall.mvp.model.entity.OrderState;
import com.dravivia.module_mall.mvp.ui.holder.OrderAddressHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderDetailInfoHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderDetailLiveHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderDetailStateHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderListGoodHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderListOrderIdHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderRemarkHolder;
import com.dravivia.module_mall.mvp.ui.holder.detail.MallDetailGoodHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class OrderDetailAdapter extends DefaultAdapter<Object> {

    /**
     * The type codes are instance fields, not constants, and each value must stay distinct,
     * because getHolder and getLayoutId compare against them in order and the first equal code
     * wins.
     */
    public int stateType = 0;
    public int addressType = 1;
    public int liveType = 2;
    public int idType = 3;
    public int goodType = 4;
    public int infoType = 5;
    public int mallGoodType = 6;
    public int remarkType = 7;

    /**
     * Kept so getItemViewType can inspect the entry at a given position.
     */
    private List<Object> data;

    public OrderDetailAdapter(List<Object> data) {
        super(data);
        this.data = data;
    }

    @Override
    public BaseHolder<Object> getHolder(View itemView, int viewType) {
        if (viewType == stateType) return new OrderDetailStateHolder(itemView);
        if (viewType == addressType) return new OrderAddressHolder(itemView, true);
        if (viewType == liveType) return new OrderDetailLiveHolder(itemView);
        if (viewType == idType) return new OrderListOrderIdHolder(itemView);
        if (viewType == goodType) return new OrderListGoodHolder(itemView, true);
        if (viewType == infoType) return new OrderDetailInfoHolder(itemView);
        if (viewType == remarkType) return new OrderRemarkHolder(itemView);
        // Reached for mallGoodType and for any unlisted code, which matches the fallback layout in
        // getLayoutId.
        return new MallDetailGoodHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == stateType) return R.layout.item_order_detail_state;
        if (viewType == addressType) return R.layout.item_mall_address;
        if (viewType == liveType) return R.layout.item_order_detail_live;
        if (viewType == idType) return R.layout.item_order_detail_id;
        if (viewType == goodType) return R.layout.item_order_detail_good;
        if (viewType == infoType) return R.layout.item_order_detail_info;
        if (viewType == remarkType) return R.layout.item_order_remark;
        return R.layout.item_mall_good;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run top to bottom and return on the first instanceof match, so an object that
        // is an instance of several listed classes takes the earliest one. A null entry matches
        // nothing and becomes mallGoodType.
        if (data.get(position) instanceof OrderState) return stateType;
        if (data.get(position) instanceof ShopAddress) return addressType;
        if (data.get(position) instanceof LiveRoom) return liveType;
        if (data.get(position) instanceof OrderSn) return idType;
        if (data.get(position) instanceof OrderGood) return goodType;
        if (data.get(position) instanceof OrderDetail) return infoType;
        if (data.get(position) instanceof OrderRemark) return remarkType;
        return mallGoodType;
    }
}

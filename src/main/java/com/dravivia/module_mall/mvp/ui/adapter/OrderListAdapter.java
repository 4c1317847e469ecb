/*
 * Renders orders flattened into one list of mixed objects, picking a row kind from each object's
 * type. getItemViewType classifies the object, and getLayoutId and getHolder map that number to a
 * matching layout and holder, so all three must change together. An OrderSn gives a header row,
 * each OrderGood a goods row, an AfterSale an after-sale row, and any other object a bottom bar.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.model.entity.OrderSn;
import com.dravivia.module_mall.mvp.ui.holder.AfterSaleHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderListBottomHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderListGoodHolder;
import com.dravivia.module_mall.mvp.ui.holder.OrderListOrderIdHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class OrderListAdapter extends DefaultAdapter<Object> {
    private List<Object> dataList;

    /**
     * Type numbers returned by getItemViewType; getHolder and getLayoutId compare against these
     * same fields.
     */
    public int orderIdType = 0;
    public int goodType = 1;
    public int bottomType = 2;
    public int afterSaleType = 3;

    public OrderListAdapter(List<Object> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<Object> getHolder(View view, int viewType) {
        if (viewType == afterSaleType){
            return new AfterSaleHolder(view);
        }else if (viewType == orderIdType){
            return new OrderListOrderIdHolder(view);
        }else if (viewType == goodType){
            return new OrderListGoodHolder(view,false);
        }else {
            return new OrderListBottomHolder(view);
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        if (viewType == afterSaleType){
            return R.layout.item_after_sale_order;
        }else if (viewType == orderIdType){
            return R.layout.item_order_id;
        }else if (viewType == goodType){
            return R.layout.item_order_list_good;
        }else {
            return R.layout.item_order_bottom_bar;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // AfterSale is tested first and anything unmatched becomes a bottom bar; for [OrderSn,
        // OrderGood, OrderGood, other] the types are 0, 1, 1, 2.
        if (dataList.get(position) instanceof AfterSale){
            return afterSaleType;
        }else if (dataList.get(position) instanceof OrderSn){
            return orderIdType;
        }else if (dataList.get(position) instanceof OrderGood){
            return goodType;
        }else {
            return bottomType;
        }
    }
}

/*
 * Renders a list whose first item is a head row in item_mall_head with MallGoodHeadHolder and
 * whose every later item is a goods row in item_mall_good with MallHostGoodHolder.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.MallGoodHeadHolder;
import com.dravivia.module_mall.mvp.ui.holder.MallHostGoodHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MallAdapter extends DefaultAdapter<Object> {
    private List<Object> dataList;

    public int headType = 0;
    public int goodType = 1;

    public MallAdapter(List<Object> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<Object> getHolder(View view, int viewType) {
        if (viewType == headType) {
            return new MallGoodHeadHolder(view);
        }else {
            return new MallHostGoodHolder(view);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == headType) {
            return R.layout.item_mall_head;
        }else {
            return R.layout.item_mall_good;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, not on the object, so index 0 must hold what
        // MallGoodHeadHolder expects and the rest goods; a list of three gives types 0, 1, 1, and
        // an empty list shows no rows.
        if (position ==0){
            return headType;
        }else {
            return goodType;
        }
    }
}

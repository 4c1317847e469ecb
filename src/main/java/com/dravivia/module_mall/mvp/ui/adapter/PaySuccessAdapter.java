/*
 * Shows a list of Good entries, one per row, with the same item_mall_good layout and
 * MallGoodHolder as MallCateListAdapter; the DefaultAdapter base pairs the two for each position.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.MallGoodHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

public class PaySuccessAdapter extends DefaultAdapter<Good> {
    private List<Good> dataList;

    public PaySuccessAdapter(List<Good> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<Good> getHolder(View view, int viewType) {
        return new MallGoodHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mall_good;
    }
}

/*
 * Lists Cate entries in item_bring_cate rows, each bound by a BringCateHolder.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.BringCateHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class CateAdapter extends DefaultAdapter<Cate> {
    private List<Cate> dataList;
    /**
     * Set only in the constructor and handed unchanged to every holder this adapter creates, so
     * later selection changes do not reach holders through this field.
     */
    private int selectedPosition;

    public CateAdapter(List<Cate> data,int selectedPosition) {
        super(data);
        this.dataList = data;
        this.selectedPosition = selectedPosition;
    }
    @Override
    public BaseHolder<Cate> getHolder(View view, int viewType) {
        return new BringCateHolder(view,selectedPosition);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bring_cate;
    }
}

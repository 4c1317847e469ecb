/*
 * Lists Cate entries in item_mall_cate rows, each bound by a MallCateHolder; unlike CateAdapter it
 * passes no selected position, so every holder is built from its view alone.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.MallCateHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class CateAdapter2 extends DefaultAdapter<Cate> {
    private List<Cate> dataList;

    public CateAdapter2(List<Cate> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<Cate> getHolder(View view, int viewType) {
        return new MallCateHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mall_cate;
    }
}

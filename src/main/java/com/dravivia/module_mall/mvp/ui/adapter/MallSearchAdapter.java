/*
 * Shows SearchGood results, one per row, inflated from item_mall_search_good and bound by a
 * MallSearchGoodHolder; DefaultAdapter uses getLayoutId for the row layout and getHolder for the
 * holder that fills it.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.ui.holder.MallSearchGoodHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class MallSearchAdapter extends DefaultAdapter<SearchGood> {
    private List<SearchGood> dataList;

    public MallSearchAdapter(List<SearchGood> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<SearchGood> getHolder(View view, int viewType) {
        return new MallSearchGoodHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mall_search_good;
    }
}

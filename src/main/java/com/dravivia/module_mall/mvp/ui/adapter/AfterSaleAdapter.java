/*
 * Shows a list of AfterSale records, one row per entry, each inflated from item_after_sale_order
 * and filled by an AfterSaleHolder that getHolder creates.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import com.dravivia.module_mall.mvp.ui.holder.AfterSaleHolder;
import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AfterSaleAdapter extends DefaultAdapter<AfterSale> {
    private List<AfterSale> dataList;

    public AfterSaleAdapter(List<AfterSale> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<AfterSale> getHolder(View view, int viewType) {
        // The raw BaseHolder cast lets the AfterSaleHolder be returned as a BaseHolder<AfterSale>.
        return (BaseHolder) new AfterSaleHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_after_sale_order;
    }
}

/*
 * Shows EvaluateData entries, one per row, using the item_evaluate layout and an
 * EvaluateDataHolder per row; the DefaultAdapter base pairs the layout from getLayoutId with the
 * holder from getHolder.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.dravivia.module_mall.mvp.ui.holder.EvaluateDataHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class EvaluateListAdapter extends DefaultAdapter<EvaluateData> {
    private List<EvaluateData> dataList;

    public EvaluateListAdapter(List<EvaluateData> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<EvaluateData> getHolder(View view, int viewType) {
        return new EvaluateDataHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_evaluate;
    }
}

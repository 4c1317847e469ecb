/*
 * Shows a list of CommonTool items through MVPArms' DefaultAdapter. Every row is inflated from
 * item_my_common_tool and bound by a CommonToolHolder.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.holder.CommonToolHolder;

import java.util.List;

import com.talmeno.account.mvp.model.entity.CommonTool;

public class CommonToolAdapter extends DefaultAdapter<CommonTool> {

    private List<CommonTool> items;


    public CommonToolAdapter(List<CommonTool> items) {
        super(items);
        this.items = items;
    }

    /**
     * viewType is ignored, because the list has only one kind of row.
     */
    @Override
    public BaseHolder<CommonTool> getHolder(View itemView, int viewType) {

        return new CommonToolHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_common_tool;
    }


}

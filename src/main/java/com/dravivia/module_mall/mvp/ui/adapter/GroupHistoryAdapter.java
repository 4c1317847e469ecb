/*
 * Lists GroupOrder entries in item_group_history rows, each bound by a GroupHistoryHolder.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.holder.GroupHistoryHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupHistoryAdapter extends DefaultAdapter<GroupOrder> {
    private List<GroupOrder> dataList;
    /**
     * type and state are fixed at construction and passed to every GroupHistoryHolder, so all rows
     * of one adapter share the same pair.
     */
    private int type;
    private int state;
    public GroupHistoryAdapter(List<GroupOrder> data,int type,int state) {
        super(data);
        this.dataList = data;
        this.type = type;
        this.state = state;
    }

    @Override
    public BaseHolder<GroupOrder> getHolder(View view, int viewType) {
        return new GroupHistoryHolder(view,type,state);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_group_history;
    }
}

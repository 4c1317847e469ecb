/*
 * Shows group members from a GroupOrderProcess list, each row using the same layout and a
 * GroupMemberHolder. With one view type, the int both callbacks receive changes nothing.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.holder.group.GroupMemberHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupMemberAdapter extends DefaultAdapter<GroupOrderProcess> {
    private List<GroupOrderProcess> groupOrders;

    public GroupMemberAdapter(List<GroupOrderProcess> data) {
        super(data);
        this.groupOrders = data;
    }

    @Override
    public int getLayoutId(int position) {
        // Every row inflates this layout.
        return R.layout.item_group_member;
    }

    @Override
    public BaseHolder<GroupOrderProcess> getHolder(View v, int position) {
        // A new holder for each created row view.
        return new GroupMemberHolder(v);
    }
}

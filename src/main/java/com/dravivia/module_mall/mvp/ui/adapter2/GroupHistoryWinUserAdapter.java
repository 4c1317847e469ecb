/*
 * Lists GroupOrderProcess entries in one layout and hands every holder the group id and user id
 * fixed at construction. There are no setters, so changing either id needs a new adapter.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.holder.group.GroupHistoryWinUserHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupHistoryWinUserAdapter extends DefaultAdapter<GroupOrderProcess> {
    private List<GroupOrderProcess> groupOrders;
    private long userId;
    private long groupId;

    /**
     * groupId comes before userId here, the same order the holder constructor takes them.
     */
    public GroupHistoryWinUserAdapter(List<GroupOrderProcess> data, long groupId, long userId) {
        super(data);
        this.groupOrders = data;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_group_history_win_user;
    }

    @Override
    public BaseHolder<GroupOrderProcess> getHolder(View v, int position) {
        // Both ids are primitive longs, so each holder gets its own copy of the values current at
        // creation.
        return new GroupHistoryWinUserHolder(v, groupId, userId);
    }
}

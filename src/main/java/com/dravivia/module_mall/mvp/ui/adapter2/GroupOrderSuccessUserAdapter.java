/*
 * Shows the users of a successful group order from a GroupOrderProcess list, all in one layout and
 * one holder type. With a single view type, both callbacks ignore their int argument.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.holder.group.GroupOrderSuccesslUserHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupOrderSuccessUserAdapter extends DefaultAdapter<GroupOrderProcess> {
    private List<GroupOrderProcess> groupOrders;

    public GroupOrderSuccessUserAdapter(List<GroupOrderProcess> data) {
        super(data);
        this.groupOrders = data;
    }

    @Override
    public int getLayoutId(int position) {
        // Every row inflates this layout.
        return R.layout.item_group_success_user;
    }

    @Override
    public BaseHolder<GroupOrderProcess> getHolder(View v, int position) {
        // A new holder for each created row view.
        return new GroupOrderSuccesslUserHolder(v);
    }
}

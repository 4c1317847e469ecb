/*
 * Shows GroupOrderProcess entries as plain avatars, all in one layout and a
 * GroupOrderProcessPlainHolder. With a single view type, both callbacks ignore their int argument.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.holder.group.GroupOrderProcessPlainHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupOrderAvatarAdapter extends DefaultAdapter<GroupOrderProcess> {
    private List<GroupOrderProcess> groupOrders;

    public GroupOrderAvatarAdapter(List<GroupOrderProcess> data) {
        super(data);
        this.groupOrders = data;
    }

    @Override
    public int getLayoutId(int position) {
        // Every row inflates this layout regardless of the argument.
        return R.layout.item_group_order_avatar;
    }

    @Override
    public BaseHolder<GroupOrderProcess> getHolder(View v, int position) {
        // A fresh holder is built for each inflated row view.
        return new GroupOrderProcessPlainHolder(v);
    }
}

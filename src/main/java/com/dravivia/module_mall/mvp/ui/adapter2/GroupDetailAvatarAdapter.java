/*
 * Shows GroupOrderProcess entries, each with the same avatar layout and a GroupOrderProcessHolder.
 * There is a single view type, so both callbacks ignore the int they receive.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.holder.group.GroupOrderProcessHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class GroupDetailAvatarAdapter extends DefaultAdapter<GroupOrderProcess> {
    private List<GroupOrderProcess> groupOrders;

    public GroupDetailAvatarAdapter(List<GroupOrderProcess> data) {
        super(data);
        this.groupOrders = data;
    }

    @Override
    public int getLayoutId(int position) {
        // Every row inflates this layout whatever the argument.
        return R.layout.item_group_detail_avatar;
    }

    @Override
    public BaseHolder<GroupOrderProcess> getHolder(View v, int position) {
        // A fresh holder is built for each inflated row view.
        return new GroupOrderProcessHolder(v);
    }
}

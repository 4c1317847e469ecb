/*
 * Shows GroupOrderProcess entries as zero-buy detail avatars, all in one layout and a
 * ZeroBuyDetailAvatarHolder. There is a single view type, so both callbacks ignore their int
 * argument.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.GroupOrderProcess;
import com.dravivia.module_mall.mvp.ui.holder.group.ZeroBuyDetailAvatarHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ZeroBuyDetailAvatarAdapter extends DefaultAdapter<GroupOrderProcess> {
    private List<GroupOrderProcess> groupOrders;

    public ZeroBuyDetailAvatarAdapter(List<GroupOrderProcess> data) {
        super(data);
        this.groupOrders = data;
    }

    @Override
    public int getLayoutId(int position) {
        // Every row inflates this layout regardless of the argument.
        return R.layout.item_zero_buy_detail_avatar;
    }

    @Override
    public BaseHolder<GroupOrderProcess> getHolder(View v, int position) {
        // A fresh holder for each inflated row view.
        return new ZeroBuyDetailAvatarHolder(v);
    }
}

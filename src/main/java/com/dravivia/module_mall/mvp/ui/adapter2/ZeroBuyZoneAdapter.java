/*
 * Lists GroupGood items in one zero-buy layout, with a ZeroBuyZoneHolder for each row. With a
 * single view type, the int both callbacks receive is ignored.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.group.ZeroBuyZoneHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

public class ZeroBuyZoneAdapter extends DefaultAdapter<GroupGood> {
    private List<GroupGood> goods;

    public ZeroBuyZoneAdapter(List<GroupGood> data) {
        super(data);
        this.goods = data;
    }

    @Override
    public int getLayoutId(int position) {
        // Every row inflates this layout.
        return R.layout.item_zerobuy_good;
    }

    @Override
    public BaseHolder<GroupGood> getHolder(View v, int position) {
        // A new holder for each created row view.
        return new ZeroBuyZoneHolder(v);
    }
}

/*
 * Lists GroupGood items in a single layout with a NewbornGroupHolder for each row. With one view
 * type, the int both callbacks receive is ignored.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.group.NewbornGroupHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

public class NewbornGroupAdapter extends DefaultAdapter<GroupGood> {
    private List<GroupGood> goods;

    public NewbornGroupAdapter(List<GroupGood> data) {
        super(data);
        this.goods = data;
    }

    @Override
    public int getLayoutId(int position) {
        // Every row inflates this layout.
        return R.layout.item_newborn_group_good;
    }

    @Override
    public BaseHolder<GroupGood> getHolder(View v, int position) {
        // A new holder for each created row view.
        return new NewbornGroupHolder(v);
    }
}

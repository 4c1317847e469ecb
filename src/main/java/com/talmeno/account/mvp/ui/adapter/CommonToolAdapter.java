package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.f;
import com.jess.arms.base.g;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.holder.CommonToolHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.CommonTool;

/**
 * Each CommonTool row uses CommonToolHolder with the item_my_common_tool layout. There is one view
 * type, so viewType is ignored.
 */
public class CommonToolAdapter extends g<CommonTool> {

    private List<CommonTool> items;


    public CommonToolAdapter(List<CommonTool> items) {
        super(items);
        this.items = items;
    }

    @Override
    public f<CommonTool> a(View itemView, int viewType) {

        return new CommonToolHolder(itemView);
    }

    @Override
    public int a(int viewType) {
        return R.layout.item_my_common_tool;
    }


}

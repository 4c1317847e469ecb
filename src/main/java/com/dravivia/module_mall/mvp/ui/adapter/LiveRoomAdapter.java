/*
 * Shows LiveRoom entries, one per row, inflating item_mall_detail_live and binding each through a
 * MallDetailLiveHolder; the DefaultAdapter base combines the layout from getLayoutId with the
 * holder from getHolder.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.detail.MallDetailLiveHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

public class LiveRoomAdapter extends DefaultAdapter<LiveRoom> {
    private List<LiveRoom> dataList;

    public LiveRoomAdapter(List<LiveRoom> data) {
        super(data);
        this.dataList = data;
    }

    @Override
    public BaseHolder<LiveRoom> getHolder(View view, int viewType) {
        return new MallDetailLiveHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_mall_detail_live;
    }
}

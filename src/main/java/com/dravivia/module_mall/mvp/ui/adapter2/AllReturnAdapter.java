/*
 * Shows a list where AllReturnInfo entries appear as a header row and every other entry appears as
 * a group row. getItemViewType sorts each item into code 0 or 100, and getLayoutId and getHolder
 * pick a layout and holder from that code. Set the header listener and the time info before rows
 * are created and bound. The header holder captures the listener once, and each group row reads
 * the time info when it is bound.
 */
package com.dravivia.module_mall.mvp.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.ui.holder.group.AllReturnGroupHolder;
import com.dravivia.module_mall.mvp.ui.holder.group.AllReturnHeadHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AllReturnAdapter extends DefaultAdapter {
    private List<Object> items;
    private AllReturnInfo.TimeInfo timeInfo;
    /**
     * Passed to a header holder only when that holder is built, so replacing it later does not
     * reach holders that already exist.
     */
    AllReturnHeadHolder.HeadEventListener headListener;

    public AllReturnAdapter(List datas) {
        super(datas);
        this.items = datas;
    }

    @Override
    public int getLayoutId(int position) {
        // The int is matched against getItemViewType's codes: only 0 gets the header layout, and
        // 100 or any other value falls through to the group layout.
        if (position == 0) {
            return R.layout.view_allreturn_head;
        } else {
            return R.layout.item_allreturn_group_good;
        }
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int position) {
        if (position == 0) {
            return new AllReturnHeadHolder(v, headListener);
        } else {
            return new AllReturnGroupHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // After the base bind, each group row's confirm_tv gets the same state text from timeInfo,
        // so a group row bound before setTimeInfo hits a null timeInfo.
        if (holder instanceof AllReturnGroupHolder) {
            TextView confirm_tv = holder.itemView.findViewById(R.id.confirm_tv);
            confirm_tv.setText(timeInfo.getState());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof AllReturnInfo) {
            return 0;
        } else {
            return 100;
        }
    }

    public void setTimeInfo(AllReturnInfo.TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setHeadListener(AllReturnHeadHolder.HeadEventListener headListener) {
        this.headListener = headListener;
    }

}

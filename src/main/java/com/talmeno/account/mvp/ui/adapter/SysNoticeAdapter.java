/*
 * Lists SysNotice items through MVPArms' DefaultAdapter. Each row is inflated from
 * item_system_notice and bound by a SysNoticeHolder.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.ui.holder.SysNoticeHolder;

import java.util.List;

public class SysNoticeAdapter extends DefaultAdapter<SysNotice> {

    private List<SysNotice> items;

    public SysNoticeAdapter(List<SysNotice> items) {
        super(items);
        this.items = items;
    }

    /**
     * viewType is unused, because all notices share one row layout.
     */
    @Override
    public BaseHolder<SysNotice> getHolder(View itemView, int viewType) {
        return new SysNoticeHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_system_notice;
    }
}

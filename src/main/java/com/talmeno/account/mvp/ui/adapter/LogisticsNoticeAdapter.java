/*
 * Lists LogisticsNotice items through MVPArms' DefaultAdapter. Each row is inflated from
 * item_logistics_notice and bound by a LogNoticeHolder, whatever its view type.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.ui.holder.LogNoticeHolder;

import java.util.List;

public class LogisticsNoticeAdapter extends DefaultAdapter<LogisticsNotice> {

    private List<LogisticsNotice> items;

    public LogisticsNoticeAdapter(List<LogisticsNotice> items) {
        super(items);
        this.items = items;
    }

    /**
     * A single row kind means viewType is never used to pick a holder.
     */
    @Override
    public BaseHolder<LogisticsNotice> getHolder(View itemView, int viewType) {

        return new LogNoticeHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_logistics_notice;
    }
}

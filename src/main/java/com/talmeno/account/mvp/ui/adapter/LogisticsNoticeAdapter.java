package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.f;
import com.jess.arms.base.g;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.ui.holder.LogNoticeHolder;

import java.util.List;

/**
 * There is one view type. Every LogisticsNotice row uses LogNoticeHolder with
 * item_logistics_notice, whatever viewType is passed.
 */
public class LogisticsNoticeAdapter extends g<LogisticsNotice> {

    private List<LogisticsNotice> items;

    public LogisticsNoticeAdapter(List<LogisticsNotice> items) {
        super(items);
        this.items = items;
    }

    @Override
    public f<LogisticsNotice> a(View itemView, int viewType) {

        return new LogNoticeHolder(itemView);
    }

    @Override
    public int a(int viewType) {
        return R.layout.item_logistics_notice;
    }
}

/*
 * Lists the History entries nested in MoneyHistory. Each row is inflated from item_money_history
 * and bound by a MoneyHistoryHolder.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.ui.holder.MoneyHistoryHolder;

import java.util.List;

public class MoneyHistoryAdapter extends DefaultAdapter<MoneyHistory.History> {

    private List<MoneyHistory.History> items;

    public MoneyHistoryAdapter(List<MoneyHistory.History> items) {
        super(items);
        this.items = items;
    }

    /**
     * The element type is the nested MoneyHistory.History, not MoneyHistory, so callers pass the
     * inner list of entries.
     */
    @Override
    public BaseHolder<MoneyHistory.History> getHolder(View itemView, int viewType) {

        return new MoneyHistoryHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_money_history;
    }
}

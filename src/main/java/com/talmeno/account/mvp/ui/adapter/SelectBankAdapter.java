/*
 * Lists Bank items for selection through MVPArms' DefaultAdapter. Each row comes from
 * item_select_bank and is bound by a SelectBankHolder.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.model.entity.Bank;
import com.talmeno.account.mvp.ui.holder.SelectBankHolder;

import java.util.List;

public class SelectBankAdapter extends DefaultAdapter<Bank> {

    private List<Bank> items;

    public SelectBankAdapter(List<Bank> items) {
        super(items);
        this.items = items;
    }

    /**
     * viewType is ignored, so every bank row uses the same holder.
     */
    @Override
    public BaseHolder<Bank> getHolder(View itemView, int viewType) {

        return new SelectBankHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_bank;
    }
}

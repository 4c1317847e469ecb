/*
 * Shows a list of Cate items by inflating item_home_cate for every position and handing each view
 * to a HomeCateHolder, which DefaultAdapter then uses to bind the item at that position.
 */
package com.talmeno.home.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.home.R;
import com.talmeno.home.mvp.ui.holder.HomeCateHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class HomeCateAdapter extends DefaultAdapter<Cate> {

    private List<Cate> cates;

    public HomeCateAdapter(List<Cate> items) {
        super(items);
        this.cates = items;
    }

    @Override
    public BaseHolder<Cate> getHolder(View view, int i) {
        return new HomeCateHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        // Every position shares one layout, so the argument does not change the result.
        return R.layout.item_home_cate;
    }
}

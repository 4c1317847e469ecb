/*
 * Shows a mixed list of a header and Good items in one adapter. getItemViewType returns 100 for a
 * Good and 0 for any other element. getLayoutId and getHolder then map type 0 to the header layout
 * and holder, and every other type to the good row. For a list [header, good, good], the types are
 * 0, 100, 100.
 */
package com.talmeno.account.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.holder.MyGoodHolder;
import com.talmeno.account.mvp.ui.holder.MyHeadHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

public class MyGoodsAdapter extends DefaultAdapter<Object> {

    private List<Object> items;
    public MyGoodsAdapter(List<Object> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseHolder<Object> getHolder(View itemView, int viewType) {
        // Only 0 means header, so any other type, here 100, gets a MyGoodHolder.
        if(viewType == 0){
            return new MyHeadHolder(itemView);

        }else{
            return new MyGoodHolder(itemView);

        }

    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType == 0){
            return R.layout.view_my_head;

        }else{
            return R.layout.item_my_good;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the same list that was passed to super. A null element fails the instanceof test
        // and is treated as a header.
        if (items.get(position) instanceof Good) {
            return 100;
        } else {
            return 0;
        }


    }


}

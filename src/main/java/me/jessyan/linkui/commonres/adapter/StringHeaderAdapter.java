/*
 * Lists header strings, each inflated from item_home_head and bound by HeadContentViewHolder.
 */
package me.jessyan.linkui.commonres.adapter;

import android.view.View;

import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.holder.HeadContentViewHolder;

public class StringHeaderAdapter extends com.jess.arms.base.DefaultAdapter<String> {
    private List<String> headers;

    public StringHeaderAdapter(List<String> headers) {
        super(headers);
        this.headers = headers;
    }

    @Override
	public com.jess.arms.base.BaseHolder<String> getHolder(View itemView, int viewType) {
        return new HeadContentViewHolder(itemView);
    }

    @Override
	public int getLayoutId(int viewType) {
        return R.layout.item_home_head;
	}
}

/*
 * Single-type list of share targets: every ShareRes item uses the item_share layout and is bound
 * by ShareViewHolder.
 */
package me.jessyan.linkui.commonres.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.holder.ShareViewHolder;
import me.jessyan.linkui.commonsdk.model.enity.ShareRes;

public class ShareAdapter extends DefaultAdapter<ShareRes> {
    private List<ShareRes> shareItems;

    public ShareAdapter(List<ShareRes> shareItems) {
        super(shareItems);
        this.shareItems = shareItems;
    }

    /**
     * The view type is ignored; every row gets the same holder.
     */
    @Override
	public BaseHolder<ShareRes> getHolder(View itemView,int viewType) {
        return new ShareViewHolder(itemView);
    }

    @Override
	public int getLayoutId(int viewType) {
        return R.layout.item_share;
	}
}

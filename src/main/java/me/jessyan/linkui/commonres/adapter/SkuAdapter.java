/*
 * Mixes section titles and selectable options in one list. String items are titles, drawn with
 * item_sku_title through TitleViewHolder. Every other item uses item_sku and a SkuViewHolder that
 * reports choices to the shared listener.
 */
package me.jessyan.linkui.commonres.adapter;

import android.view.View;

import java.util.List;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.holder.SkuViewHolder;
import me.jessyan.linkui.commonres.holder.TitleViewHolder;

public class SkuAdapter extends com.jess.arms.base.DefaultAdapter<Object> {
    SkuViewHolder.SkuSelectListener listener;
    private List<Object> items;

    /**
     * Items are type 1 and titles are type 0; TYPE_ITEM is public and static, while TYPE_TITLE is
     * private to each instance.
     */
    public static int TYPE_ITEM = 1;
    private int TYPE_TITLE = 0;

    public SkuAdapter(List<Object> items, SkuViewHolder.SkuSelectListener listener) {
        super(items);
        this.items = items;
        this.listener = listener;
    }

    @Override
	public com.jess.arms.base.BaseHolder<Object> getHolder(View itemView, int viewType) {
        if (viewType == TYPE_TITLE)
            return new TitleViewHolder(itemView);
        else
            return new SkuViewHolder(itemView,listener);

    }

    @Override
	public int getLayoutId(int viewType) {
        if (viewType == TYPE_TITLE)
            return R.layout.item_sku_title;
        else
            return R.layout.item_sku;
	}

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a String is treated as an option.
        if (items.get(position) instanceof String)
            return TYPE_TITLE;
        else
            return TYPE_ITEM;
    }
}

/*
 * Lays out a product detail page from a List<Object> in which position decides the first two rows
 * and class decides the rest. Position 0 is always the banner and position 1 the info block,
 * whatever their objects are. Later String entries become photo rows, Integer entries become the
 * more-goods title, and anything else is a mall good card.
 */
package com.dravivia.module_mall.mvp.ui.adapter.banner;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.holder.detail.DetailBannerHolder;
import com.dravivia.module_mall.mvp.ui.holder.detail.DetailInfoHolder;
import com.dravivia.module_mall.mvp.ui.holder.detail.DetailPhotoHolder;
import com.dravivia.module_mall.mvp.ui.holder.detail.FullSpanHolder;
import com.dravivia.module_mall.mvp.ui.holder.detail.MallDetailGoodHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DetailAdapter extends DefaultAdapter<Object> {

    public int bannerType = 0;
    public int infoType = 1;
    public int photoType = 2;
    public int moreTitleType = 3;
    public int goodType = 4;

    private List<Object> items;


    public DetailAdapter(List<Object> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseHolder<Object> getHolder(View itemView, int viewType) {
        if (viewType == bannerType) return new DetailBannerHolder(itemView);
        if (viewType == infoType) return new DetailInfoHolder(itemView);
        if (viewType == photoType) return new DetailPhotoHolder(itemView);
        if (viewType == moreTitleType) return new FullSpanHolder(itemView);
        // goodType and any unlisted code share the mall good holder, which matches the fallback in
        // getLayoutId.
        return new MallDetailGoodHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == bannerType) return R.layout.item_good_detail_banner;
        if (viewType == infoType) return R.layout.item_good_detail_info;
        if (viewType == photoType) return R.layout.item_good_detail_photo;
        if (viewType == moreTitleType) return R.layout.item_good_detail_more_title;
        return R.layout.item_mall_good;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is checked before class, so even a String at position 0 or 1 gets the banner or
        // info type. For items [banner, info, a String, an Integer, a good], the types are 0, 1,
        // 2, 3, 4.
        if (position == 0) return bannerType;
        if (position == 1) return infoType;

        if (items.get(position) instanceof String) return photoType;
        if (items.get(position) instanceof Integer) return moreTitleType;

        return goodType;
    }

}

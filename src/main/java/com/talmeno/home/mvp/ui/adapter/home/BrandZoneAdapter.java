/*
 * Shows a list of HomeData.SpecialSession entries by inflating item_home_zone_brand for every
 * position and handing each view to a HomeBrandHolder, which DefaultAdapter then uses to bind the
 * entry.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.home.R;
import com.talmeno.home.mvp.model.entity.HomeData;
import com.talmeno.home.mvp.ui.holder.home.HomeBrandHolder;

import java.util.List;

public class BrandZoneAdapter extends DefaultAdapter<HomeData.SpecialSession> {

    private List<HomeData.SpecialSession> zones;

    public BrandZoneAdapter(List<HomeData.SpecialSession> items) {
        super(items);
        this.zones = items;
    }

    @Override
    public BaseHolder<HomeData.SpecialSession> getHolder(View view, int i) {
        return new HomeBrandHolder(view);
    }

    @Override
    public int getLayoutId(int i) {
        // Every position shares one layout, so the argument does not change the result.
        return R.layout.item_home_zone_brand;
    }
}

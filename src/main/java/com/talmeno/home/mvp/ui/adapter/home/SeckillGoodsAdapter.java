/*
 * Shows a list of Good items through DefaultAdapter, using the item_home_zone_seckill layout for
 * every view type and wrapping each view in a HomeSeckillHolder; HomeZoneBinder uses it for the
 * horizontal seckill row.
 */
package com.talmeno.home.mvp.ui.adapter.home;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.talmeno.home.R;
import com.talmeno.home.mvp.ui.holder.home.HomeSeckillHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

public class SeckillGoodsAdapter extends DefaultAdapter<Good> {

    private List<Good> goods;

    public SeckillGoodsAdapter(List<Good> infos) {
        super(infos);
        this.goods = infos;
    }


    @Override
    public BaseHolder<Good> getHolder(View v, int viewType) {
        return new HomeSeckillHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_zone_seckill;
    }
}

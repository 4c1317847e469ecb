package com.talmeno.home.mvp.ui.adapter.home;

import android.view.View;

import com.jess.arms.base.f;
import com.jess.arms.base.g;
import com.talmeno.home.R;
import com.talmeno.home.mvp.ui.holder.home.HomeSeckillHolder;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

/**
 * Adapter for the horizontal seckill goods row. Every item uses the item_home_zone_seckill layout.
 */
public class SeckillGoodsAdapter extends g<Good> {

    private List<Good> goods;

    public SeckillGoodsAdapter(List<Good> infos) {
        super(infos);
        // goods is the same list instance handed to the superclass.
        this.goods = infos;
    }


    @Override
    public f<Good> a(View v, int viewType) {
        return new HomeSeckillHolder(v);
    }

    @Override
    public int a(int viewType) {
        return R.layout.item_home_zone_seckill;
    }
}

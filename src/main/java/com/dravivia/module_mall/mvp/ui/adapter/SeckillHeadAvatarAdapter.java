/*
 * Shows the members of a flash-sale offer as avatar rows using a single view type: every
 * SeckillConfig.PanicBuying.Member entry is inflated from item_seckill_head_avatar and bound by a
 * SeckillMemberHolder.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.dravivia.module_mall.mvp.ui.holder.SeckillMemberHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SeckillHeadAvatarAdapter extends DefaultAdapter<SeckillConfig.PanicBuying.Member> {

    private List<SeckillConfig.PanicBuying.Member> dataList;

    public SeckillHeadAvatarAdapter(List<SeckillConfig.PanicBuying.Member> dataList) {
        super(dataList);
        this.dataList = dataList;
    }

    @Override
    public BaseHolder<SeckillConfig.PanicBuying.Member> getHolder(View itemView, int viewType) {
        return new SeckillMemberHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_seckill_head_avatar;
    }
}

/*
 * Lists a flash-sale page whose head row is a SeckillConfig entry and whose other rows are goods.
 * getItemViewType gives code 0 to SeckillConfig and 100 to everything else, and getLayoutId and
 * getHolder pick the head or good layout and holder from that code. After the base binding, good
 * rows get a stock and start-time line built from the Good and the startTip string. This means
 * setStartTip and setHeadListener need to be called before rows are bound or created.
 */
package com.dravivia.module_mall.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.dravivia.module_mall.mvp.ui.holder.SeckillGoodHolder;
import com.dravivia.module_mall.mvp.ui.holder.SeckillHeadHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

public class SeckillAdapter extends DefaultAdapter {

    private List<Object> dataList;
    private AllReturnInfo.TimeInfo timeInfo;
    private SeckillHeadHolder.OnSeckillListener headListener;
    private String startTip;

    public SeckillAdapter(List dataList) {
        super(dataList);
        this.dataList = dataList;
    }

    @Override
    public BaseHolder<Object> getHolder(View itemView, int viewType) {
        // The listener is read when the head holder is created, so a later setHeadListener call
        // does not reach a head row that already exists.
        if (viewType == 0)
            return new SeckillHeadHolder(itemView, headListener);

        return new SeckillGoodHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes the RecyclerView callback into the BaseHolder overload below, so the stock tip is
        // applied on every bind.
        onBindViewHolder((BaseHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof SeckillGoodHolder) {
            // Any row that is not a SeckillConfig must be a Good, or this cast fails.
            Good good = (Good) dataList.get(position);
            TextView tipTv = holder.itemView.findViewById(R.id.start_tip_tv);
            // For stock 12 and startTip "10:00", the text reads 库存12件｜10:00开始.
            tipTv.setText("库存" + good.getStock() + "件｜" + startTip + "开始");
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_seckill_head : R.layout.item_seckill_good;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position) instanceof SeckillConfig ? 0 : 100;
    }

    public void setTimeInfo(AllReturnInfo.TimeInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setHeadListener(SeckillHeadHolder.OnSeckillListener headListener) {
        this.headListener = headListener;
    }

    public void setStartTip(String startTip) {
        this.startTip = startTip;
    }
}

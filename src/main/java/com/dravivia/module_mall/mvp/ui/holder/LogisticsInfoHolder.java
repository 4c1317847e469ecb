/*
 * Shows a Logistics record's name and id joined by a colon in one full-width row. It makes the
 * copy icon clickable by registering the holder itself as the listener. The holder does not
 * override onClick, so the click goes to the handler it inherits from BaseHolder.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.Logistics;
import com.jess.arms.base.BaseHolder;

public class LogisticsInfoHolder extends BaseHolder<Object> {

    @BindView(R2.id.logistics_tv)
    TextView logisticsTv;
    @BindView(R2.id.copy_iv)
    ImageView copyIv;


    public LogisticsInfoHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Full span stops a staggered grid from placing this row in a single column.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {  // 处理item占整一行，视情况而定是否处理
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }

    }

    @Override
    public void setData(Object data, int position) {
        Logistics logistics = (Logistics) data;


        logisticsTv.setText(logistics.getName()+":"+logistics.getId());
        // Set again on every bind; a view holds only one click listener, so re-registering on a
        // recycled row does not stack handlers.
        copyIv.setOnClickListener(this);
    }

    @Override
    protected void onRelease() {

    }

}

/*
 * Shows an order's remark with a label prefix, and hides the line when the remark is null or
 * empty.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.OrderRemark;
import com.jess.arms.base.BaseHolder;

public class OrderRemarkHolder extends BaseHolder<Object> {
    @BindView(R2.id.order_remark_tv)
    TextView orderRemarkTv;

    public OrderRemarkHolder(View itemView) {
        super(itemView);
        // In a staggered grid the remark row spans all columns; other layout managers are left as
        // they are.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        // The line is hidden first so a recycled row whose new remark is empty does not show the
        // old text.
        orderRemarkTv.setVisibility(View.GONE);
        // This is an unchecked cast, so only OrderRemark items may reach this holder.
        OrderRemark remark = (OrderRemark) data;
        if (!TextUtils.isEmpty(remark.getRemark())) {
            orderRemarkTv.setVisibility(View.VISIBLE);
            orderRemarkTv.setText("订单备注：" + remark.getRemark());
       }
    }

}

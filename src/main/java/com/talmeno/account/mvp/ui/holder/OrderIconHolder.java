/*
 * Shows one order shortcut, with a title, a local icon resource and an unread badge, and opens a
 * route chosen by matching the title text when the row is tapped. setData installs a new click
 * listener on each call that captures the current OrderInfo, so a recycled row navigates for the
 * item last bound to it.
 */
package com.talmeno.account.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.talmeno.account.mvp.model.entity.OrderInfo;

import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class OrderIconHolder extends BaseHolder<OrderInfo> {
    @BindView(3984) ImageView photoIv;
    @BindView(4250) TextView titleTv;
    @BindView(4322) TextView unreadTv;

    public OrderIconHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(final OrderInfo orderInfo, int pos) {
        titleTv.setText(orderInfo.getTitle());
        // getIconId is used as a drawable resource id, so each entry must carry a local icon
        // rather than a URL.
        photoIv.setImageResource(orderInfo.getIconId());
        unreadTv.setText(String.valueOf(orderInfo.getUnread_count()));
        // The badge hides for a count of 0 or less; e.g. 3 shows "3", while 0 hides the badge even
        // though its text is still set.
        unreadTv.setVisibility(orderInfo.getUnread_count() > 0 ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that ClickUtils judges too close together for this view id.
                if(ClickUtils.isFastClick(v.getId())) return;
                // Routes by exact title match, so a title that matches none of these strings makes
                // the tap do nothing; the first title opens the group history screen with TYPE 2,
                // and the other four open /mall/OrderList with POSITION 1 to 4 in the order
                // checked here.
                if("拼团记录".equals(orderInfo.getTitle())) {
                    ARouter.getInstance()
                            .build("/mall/GroupHistoryActivity")
                            .withInt("TYPE", 2)
                            .navigation(v.getContext());
                } else if("待付款".equals(orderInfo.getTitle())) {
                    ARouter.getInstance()
                            .build("/mall/OrderList")
                            .withInt("POSITION", 1)
                            .navigation(v.getContext());
                } else if("待发货".equals(orderInfo.getTitle())) {
                    ARouter.getInstance()
                            .build("/mall/OrderList")
                            .withInt("POSITION", 2)
                            .navigation(v.getContext());
                } else if("待收货".equals(orderInfo.getTitle())) {
                    ARouter.getInstance()
                            .build("/mall/OrderList")
                            .withInt("POSITION", 3)
                            .navigation(v.getContext());
                } else if("待评价".equals(orderInfo.getTitle())) {
                    ARouter.getInstance()
                            .build("/mall/OrderList")
                            .withInt("POSITION", 4)
                            .navigation(v.getContext());
                }
            }
        });
    }
}

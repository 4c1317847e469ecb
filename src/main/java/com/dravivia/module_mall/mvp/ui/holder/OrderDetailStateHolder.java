/*
 * Shows the order's status header: a status text, a status icon and, for unpaid orders, a live
 * countdown to the automatic close. setData picks the text and icon from the numeric state, and
 * for state 10 it works out the seconds left and starts a CountDownTimer that rewrites the time
 * text once a second. The timer is held in a field so a later bind does not start a second one,
 * and onRelease stops and clears it through cancelCountDown.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.mvp.model.entity.OrderState;
import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class OrderDetailStateHolder extends BaseHolder<Object> {


    @BindView(R2.id.status_tv)
    TextView statusTv;
    @BindView(R2.id.status_iv)
    ImageView statusIv;
    @BindView(R2.id.time_tv)
    TextView timeTv;
    /**
     * Set by startCountDown and reset to null by cancelCountDown.
     */
    private CountDownTimer countDownTimer;


    public OrderDetailStateHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    @Override
    protected void onRelease() {
        cancelCountDown();
    }

    @Override
    public void setData(Object data, int position) {
        OrderState orderState = (OrderState) data;
        // Hidden by default so that only the unpaid branch shows the time text.
        timeTv.setVisibility(View.GONE);
        if (orderState.getState() == 10) {//待支付
            statusTv.setText("等待买家付款");
            timeTv.setVisibility(View.VISIBLE);
            statusIv.setBackgroundResource(R.mipmap.ic_order_un_pay);
            // The payable time is in seconds, so the current time is divided to seconds as well.
            // For example, a payable time of 1000 and a current time of 400 s leave 600 seconds.
            long count = orderState.getPayable_time() - System.currentTimeMillis() / 1000;
            timeTv.setText("剩" + TimeUtil.formatRemainingTime(count) + "自动关闭");
            // A timer starts only if none is held and time remains. A zero or negative count is
            // formatted once and does not tick.
            if (countDownTimer == null && count>0) {
                startCountDown(count);
            }
        } else if (orderState.getState() == 40) {//完成
            statusTv.setText("交易成功");
            statusIv.setBackgroundResource(R.mipmap.ic_order_finish);
        } else {
            statusTv.setText("交易关闭");
            statusIv.setBackgroundResource(R.mipmap.ic_order_un_pay);
        }

    }


    private void startCountDown(long count) {
        // The seconds are turned back into milliseconds for the total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(count * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Whole seconds are passed to the formatter, the same unit that setData uses.
                    timeTv.setText("剩" + TimeUtil.formatRemainingTime(millisUntilFinished / 1000) + "自动关闭");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // Does nothing when no timer is held. Clearing the field lets a later setData start a new
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

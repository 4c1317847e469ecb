package com.dravivia.module_mall.mvp.model.entity;

/**
 * The state row at the top of the order detail: the order's state and, while unpaid, the time
 * (epoch seconds) until which it can be paid.
 */
public class OrderState {
    private int state;
    private long payable_time;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getPayable_time() {
        return payable_time;
    }

    public void setPayable_time(long payable_time) {
        this.payable_time = payable_time;
    }
}

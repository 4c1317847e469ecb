package com.dravivia.module_mall.mvp.model.entity;

/**
 * The order number row above an order's goods (order list and order detail).
 */
public class OrderSn {
    private String sn;
    private int type;
    private String cashback_msg;

    public OrderSn(String sn, int type, String cashback_msg) {
        this.sn = sn;
        this.type = type;
        this.cashback_msg = cashback_msg;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public String getCashback_msg() {
        return cashback_msg;
    }
}

package com.dravivia.module_mall.mvp.model.entity;

/**
 * A created order: its pay number and id.
 */
public class OrderCreate {
    private String sn;
    private String orderId;

    public String getSn() {
        return sn;
    }

    public String getOrderId() {
        return orderId;
    }
}

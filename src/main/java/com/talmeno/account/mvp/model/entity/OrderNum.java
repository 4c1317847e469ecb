/*
 * Holds the user's order counts per stage (unpaid, unsent, not yet received, not yet evaluated),
 * as returned by AccountService.getOrderTIp from api/user/getOrderTip.
 */
package com.talmeno.account.mvp.model.entity;

public class OrderNum {

    /**
     * A count never set stays at Java's default of 0.
     */
    private int unpay;
    private int unsend;
    private int unreceive;
    private int unevaluate;

    public int getUnpay() {
        return unpay;
    }

    public void setUnpay(int unpay) {
        this.unpay = unpay;
    }

    public int getUnsend() {
        return unsend;
    }

    public void setUnsend(int unsend) {
        this.unsend = unsend;
    }

    public int getUnreceive() {
        return unreceive;
    }

    public void setUnreceive(int unreceive) {
        this.unreceive = unreceive;
    }

    public int getUnevaluate() {
        return unevaluate;
    }

    public void setUnevaluate(int unevaluate) {
        this.unevaluate = unevaluate;
    }
}

/*
 * Mutable row model for the order confirmation. Every field has both a getter and a setter, so the
 * screen fills it piece by piece and can change it in place. Fields never set stay null, 0 or
 * false.
 */
package com.dravivia.module_mall.mvp.model.entity;

/**
 * The summary row under one shop's goods on the order confirmation: freight, subtotal, count and
 * the buyer's remark.
 */
public class GoodRemark {
    private String freightName;
    /**
     * freight and price are longs in the same unit the caller uses for amounts. This class does
     * not add them together.
     */
    private long freight;
    private long price;
    /**
     * count is an int, unlike the long amounts, so it holds the number of goods, not money.
     */
    private int count;
    private boolean showLine;
    private String remark;

    public String getFreightName() {
        return freightName;
    }

    public void setFreightName(String freightName) {
        this.freightName = freightName;
    }

    public long getFreight() {
        return freight;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

package com.dravivia.module_mall.mvp.model.entity;

/**
 * The buyer's remark row under a group of goods in the order detail.
 */
public class OrderRemark {
    private String remark;

    public OrderRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}

/*
 * Read-only holder for one after-sale record: ids and order number, the good's title, image, paid
 * price, count and spec values, and the refund type, state and amount.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;

/**
 * An after-sale (refund or exchange) record of one ordered good.
 */
public class AfterSale {
    /**
     * There are no setters or constructor, so any field missing from the loaded data keeps its
     * Java default: null for the strings and the spec list, 0 for the numbers.
     */
    private String id;
    private String order_goods_id;
    private String order_sn;
    private String goods_title;
    private String goods_img;
    private long goods_pay_price;
    private long goods_num;
    private List<Good.SkuValue> goods_spec_list;
    /**
     * refund_type and refund_state are kept as raw int codes; their meaning is decided by the code
     * that reads them.
     */
    private int refund_type;
    private int refund_state;
    private long refund_amount;

    public String getId() {
        return id;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public long getGoods_pay_price() {
        return goods_pay_price;
    }

    public long getGoods_num() {
        return goods_num;
    }

    public List<Good.SkuValue> getGoods_spec_list() {
        return goods_spec_list;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public int getRefund_state() {
        return refund_state;
    }

    public long getRefund_amount() {
        return refund_amount;
    }
}

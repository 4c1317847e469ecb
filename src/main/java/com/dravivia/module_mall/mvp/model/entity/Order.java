/*
 * Read-only order as listed to the user: ids, type, state, cashback text, four amounts, the
 * delivery address and its goods.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

/**
 * An order in the user's order list: its goods, amounts (in fen), state and delivery address.
 */
public class Order {
    private String id;
    private String sn;
    private int type;
    /**
     * The only field with a setter, so the list can show a new state, for example after cancelling
     * or confirming, without fetching the order again.
     */
    private int state;
    private String cashback_msg;
    /**
     * amount, goods_amount, freight_amount and pay_amount are separate values as received. This
     * class derives none of them from the others.
     */
    private long amount;
    private long goods_amount;
    private long freight_amount;
    private long pay_amount;
    private String province;
    private String city;
    private String area;
    private String address;
    private String user_name;
    private String user_phone;
    /**
     * Stays null if the data carries no items, so iterate it only after a null check.
     */
    private List<OrderGood> items;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getCashback_msg() {
        return cashback_msg;
    }

    public long getAmount() {
        return amount;
    }

    public long getGoods_amount() {
        return goods_amount;
    }

    public long getFreight_amount() {
        return freight_amount;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public List<OrderGood> getItems() {
        return items;
    }

    public void setState(int state) {
        this.state = state;
    }
}

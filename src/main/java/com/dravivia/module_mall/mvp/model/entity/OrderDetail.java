/*
 * Read-only order as shown in its detail view. Nothing here derives one value from another; every
 * amount, time and flag is kept as loaded.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.LiveRoom;

/**
 * One order as the order detail shows it: goods in groups, amounts (in fen), times (epoch seconds), pay type and delivery address.
 */
public class OrderDetail {
    private String id;
    private String sn;
    private int type;
    private int state;
    private long amount;
    private long goods_amount;
    private long freight_amount;
    /**
     * reduce_amount and balance_reduce are two separate deductions, each held as received.
     */
    private long reduce_amount;
    private long balance_reduce;
    private long pay_amount;
    /**
     * pay_type is a raw int code whose meaning is decided by the code that reads it.
     */
    private int pay_type;
    private long create_time;
    /**
     * Boxed Long, unlike create_time and payable_time. It can be null, so unboxing it directly,
     * for example into a long, throws NullPointerException.
     */
    private Long pay_time;
    private long payable_time;
    private String province;
    private String city;
    private String area;
    private String address;
    private String user_name;
    private String user_phone;
    /**
     * Null when the data has no live room.
     */
    private LiveRoom liveRoom;
    /**
     * Outer list is the groups and each inner list is the goods of one group. For example, [[a,
     * b], [c]] gives two groups of two and one goods.
     */
    private List<List<OrderGood>> items;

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

    public long getAmount() {
        return amount;
    }

    public long getGoods_amount() {
        return goods_amount;
    }

    public long getFreight_amount() {
        return freight_amount;
    }

    public long getReduce_amount() {
        return reduce_amount;
    }

    public long getBalance_reduce() {
        return balance_reduce;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public int getPay_type() {
        return pay_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public Long getPay_time() {
        return pay_time;
    }

    public long getPayable_time() {
        return payable_time;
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

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public List<List<OrderGood>> getItems() {
        return items;
    }
}

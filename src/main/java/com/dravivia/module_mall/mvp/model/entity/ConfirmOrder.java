/*
 * Holds the orderConFirm response: delivery address, the ordered goods as nested lists, and the
 * selectable coupons. Freight, goods price, total price and coupon reduction are stored as long
 * amounts. The class only stores these values; it computes none of the totals and does not check
 * that they add up.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

public class ConfirmOrder {

    private ShopAddress address;
    private long freight;
    private long goodsPrice;
    private long totalPrice;
    /**
     * Two levels: an outer list of groups, each an inner list of Good. Nothing here fixes the
     * grouping or requires either level to be non-empty.
     */
    private List<List<Good>> goods;
    private List<SelectMoneyCoupon> coupon;
    private long couponReducePrice;

    public ShopAddress getAddress() {
        return address;
    }

    public void setAddress(ShopAddress address) {
        this.address = address;
    }

    public long getFreight() {
        return freight;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<List<Good>> getGoods() {
        return goods;
    }

    public void setGoods(List<List<Good>> goods) {
        this.goods = goods;
    }

    public List<SelectMoneyCoupon> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<SelectMoneyCoupon> coupon) {
        this.coupon = coupon;
    }

    public long getCouponReducePrice() {
        return couponReducePrice;
    }

    public void setCouponReducePrice(long couponReducePrice) {
        this.couponReducePrice = couponReducePrice;
    }

}

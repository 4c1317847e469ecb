/*
 * Describes one cart item for the confirm page (goods id, SKU and remark) as a Parcelable, so it
 * can pass between Android components in a Bundle.
 */
package com.dravivia.module_mall.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车确认页
 */
public class ConfirmCar implements Parcelable {
    private String goods_id;
    private String sku;
    private String remark;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Fields are written as goods_id, sku, remark, and the Parcel constructor reads them back in
     * the same order. Because all three are strings, reordering either side would silently swap
     * values instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.sku);
        dest.writeString(this.remark);
    }

    public ConfirmCar() {
    }

    protected ConfirmCar(Parcel in) {
        this.goods_id = in.readString();
        this.sku = in.readString();
        this.remark = in.readString();
    }

    /**
     * Static CREATOR that Android uses to unparcel instances of this class.
     */
    public static final Parcelable.Creator<ConfirmCar> CREATOR = new Parcelable.Creator<ConfirmCar>() {
        @Override
        public ConfirmCar createFromParcel(Parcel source) {
            return new ConfirmCar(source);
        }

        @Override
        public ConfirmCar[] newArray(int size) {
            return new ConfirmCar[size];
        }
    };
}

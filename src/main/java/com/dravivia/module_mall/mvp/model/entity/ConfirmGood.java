/*
 * Describes a single goods entry for the confirm page (goods id, SKU, quantity, a dh_from value
 * and a remark) as a Parcelable, so it can pass between Android components.
 */
package com.dravivia.module_mall.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品确认页
 */
public class ConfirmGood implements Parcelable {
    private String goods_id;
    private String sku;
    /**
     * Stored as a long, matching the long num that editCartSku sends.
     */
    private long num;
    /**
     * Stored as an int here, while orderConFirm and createOrder take dhFrom as a String, so
     * callers must convert it.
     */
    private int dh_from;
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

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public int getDh_from() {
        return dh_from;
    }

    public void setDh_from(int dh_from) {
        this.dh_from = dh_from;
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
     * Fields are written as goods_id, sku, num as a long, dh_from as an int, then remark. The
     * Parcel constructor must mirror both the order and the types. readLong consumes eight bytes
     * and readInt four, so any mismatch shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.sku);
        dest.writeLong(this.num);
        dest.writeInt(this.dh_from);
        dest.writeString(this.remark);
    }

    public ConfirmGood() {
    }

    protected ConfirmGood(Parcel in) {
        this.goods_id = in.readString();
        this.sku = in.readString();
        this.num = in.readLong();
        this.dh_from = in.readInt();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<ConfirmGood> CREATOR = new Parcelable.Creator<ConfirmGood>() {
        @Override
        public ConfirmGood createFromParcel(Parcel source) {
            return new ConfirmGood(source);
        }

        @Override
        public ConfirmGood[] newArray(int size) {
            return new ConfirmGood[size];
        }
    };
}

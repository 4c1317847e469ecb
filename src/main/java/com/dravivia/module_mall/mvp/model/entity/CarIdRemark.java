/*
 * Pairs a cart id with a buyer remark and makes the pair Parcelable, so it can travel in an Intent
 * or Bundle between Android components.
 */
package com.dravivia.module_mall.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车id
 */
public class CarIdRemark implements Parcelable {
    private String id;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
     * Writes id, then remark. The Parcel constructor must read them in this same order, or each
     * field receives the other's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.remark);
    }

    public CarIdRemark() {
    }

    protected CarIdRemark(Parcel in) {
        this.id = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. newArray only allocates an
     * array of the given size, filled with nulls.
     */
    public static final Parcelable.Creator<CarIdRemark> CREATOR = new Parcelable.Creator<CarIdRemark>() {
        @Override
        public CarIdRemark createFromParcel(Parcel source) {
            return new CarIdRemark(source);
        }

        @Override
        public CarIdRemark[] newArray(int size) {
            return new CarIdRemark[size];
        }
    };
}

/*
 * Carries an id and a remark string and lets Android pass them between components by writing both
 * into a Parcel and reading them back through CREATOR.
 */
package com.dravivia.module_mall.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class KnapsackIdRemark implements Parcelable {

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, id then remark; swapping either side
        // would put each value in the other field.
        dest.writeString(this.id);
        dest.writeString(this.remark);
    }

    public KnapsackIdRemark() {
    }

    protected KnapsackIdRemark(Parcel in) {
        this.id = in.readString();
        this.remark = in.readString();
    }

    /**
     * Android looks up this public static field by its exact name to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<KnapsackIdRemark> CREATOR = new Parcelable.Creator<KnapsackIdRemark>() {
        @Override
        public KnapsackIdRemark createFromParcel(Parcel source) {
            return new KnapsackIdRemark(source);
        }

        @Override
        public KnapsackIdRemark[] newArray(int size) {
            return new KnapsackIdRemark[size];
        }
    };
}

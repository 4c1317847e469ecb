/*
 * Wraps a single Trend so it can travel through a Parcel; the nested post is written with
 * writeParcelable and read back with Trend's class loader, which is needed to find Trend.CREATOR.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

public class TrendDetail implements Parcelable {
    private Trend trends;

    public Trend getTrends() {
        return trends;
    }

    public void setTrends(Trend trends) {
        this.trends = trends;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.trends, flags);
    }

    public TrendDetail() {
    }

    protected TrendDetail(Parcel in) {
        // A null trends field is written as a null class name, so it reads back as null.
        this.trends = in.readParcelable(Trend.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrendDetail> CREATOR = new Parcelable.Creator<TrendDetail>() {
        @Override
        public TrendDetail createFromParcel(Parcel source) {
            return new TrendDetail(source);
        }

        @Override
        public TrendDetail[] newArray(int size) {
            return new TrendDetail[size];
        }
    };
}

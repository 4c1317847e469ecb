/*
 * Holds one goods category and lets it cross Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the same four fields in the same order. CREATOR rebuilds instances
 * through that constructor.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A goods category. select is set by the app (the chosen category in a list), not by the server.
 */
public class Cate implements Parcelable {
    private String id;
    private String name;
    private String icon;
    private boolean select;

    public Cate() {
    }

    /**
     * The read order must match writeToParcel exactly; reordering either side shifts every field
     * after the change.
     */
    protected Cate(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        this.select = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Android finds this object by the exact field name CREATOR when unparcelling.
     */
    public static final Creator<Cate> CREATOR = new Creator<Cate>() {
        @Override
        public Cate createFromParcel(Parcel source) {
            return new Cate(source);
        }

        @Override
        public Cate[] newArray(int size) {
            // Fills the array slots with null.
            return new Cate[size];
        }
    };
}

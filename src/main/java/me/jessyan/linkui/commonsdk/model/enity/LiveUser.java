package me.jessyan.linkui.commonsdk.model.enity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user as shown in live rooms and user search (PkInfo ranks, api search results).
 */
public class LiveUser implements Parcelable {

    public LiveUser() {
    }

    protected LiveUser(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<LiveUser> CREATOR = new Creator<LiveUser>() {
        @Override
        public LiveUser createFromParcel(Parcel source) {
            return new LiveUser(source);
        }

        @Override
        public LiveUser[] newArray(int size) {
            return new LiveUser[size];
        }
    };
}

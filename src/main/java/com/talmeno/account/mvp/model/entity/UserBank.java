/*
 * Holds one saved payout card and lets it travel between screens as a Parcelable. The Parcel
 * constructor reads the six strings in exactly the order writeToParcel writes them, and CREATOR is
 * the hook Android uses to rebuild the object. Any field added must be written and read at the
 * same place in both lists.
 */
package com.talmeno.account.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved payout card of api/user/bankcard_list; handed between the card list and its detail screen.
 */
public class UserBank implements Parcelable {
    private String id;
    private String bank_name;
    private String card_no;
    private String username;
    private String icon;
    private String background;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getUsername() {
        return username;
    }

    public String getIcon() {
        return icon;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Reading bank_name before id here would put the id string into bank_name and shift every
     * later field by one.
     */
    protected UserBank(Parcel in) {
        id = in.readString();
        bank_name = in.readString();
        card_no = in.readString();
        username = in.readString();
        icon = in.readString();
        background = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bank_name);
        dest.writeString(card_no);
        dest.writeString(username);
        dest.writeString(icon);
        dest.writeString(background);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<UserBank> CREATOR = new Creator<UserBank>() {
        @Override
        public UserBank createFromParcel(Parcel in) {
            return new UserBank(in);
        }

        @Override
        public UserBank[] newArray(int size) {
            return new UserBank[size];
        }
    };
}

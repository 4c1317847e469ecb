/*
 * Holds one coupon's id fields, expiry, title, reduce amount, enable code, reason and remark
 * lists, reduce price, type and discount text, plus two booleans for selection and folding. It
 * implements Parcelable; writeToParcel and the Parcel constructor move every field except isFold,
 * in one shared order.
 */
package com.dravivia.module_mall.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectMoneyCoupon implements Parcelable {

    private String cid;
    private long valid_time_end;
    private String id;
    private String title;
    private long reduce_amount;
    private int enable;
    /**
     * reason and remark are lists of strings; the getters return the stored lists themselves, so a
     * caller's edits change this coupon.
     */
    private List<String> reason;
    private List<String> remark;

    private long couponReducePrice;
    private int coupon_type;
    /**
     * discount is a String while reduce_amount and couponReducePrice are longs, so combining them
     * needs parsing.
     */
    private String discount;

    /**
     * isSelect and isFold are set only through their setters, not derived from the coupon's other
     * fields; a new coupon starts unselected and folded.
     */
    private boolean isSelect = false;
    private boolean isFold = true;

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public long getValid_time_end() {
        return valid_time_end;
    }

    public void setValid_time_end(long valid_time_end) {
        this.valid_time_end = valid_time_end;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReduce_amount() {
        return reduce_amount;
    }

    public void setReduce_amount(long reduce_amount) {
        this.reduce_amount = reduce_amount;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<String> getReason() {
        return reason;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }

    public List<String> getRemark() {
        return remark;
    }

    public void setRemark(List<String> remark) {
        this.remark = remark;
    }

    public long getCouponReducePrice() {
        return couponReducePrice;
    }

    public void setCouponReducePrice(long couponReducePrice) {
        this.couponReducePrice = couponReducePrice;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public SelectMoneyCoupon() {
        // Repeats the field initializers, so a coupon built here starts unselected and folded
        // either way.
        isSelect = false;
        isFold = true;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeLong(this.valid_time_end);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.reduce_amount);
        dest.writeInt(this.enable);
        // Each list is written as a string list and rebuilt with createStringArrayList, so a
        // restored coupon gets a new ArrayList rather than sharing the original list object.
        dest.writeStringList(this.reason);
        dest.writeStringList(this.remark);
        dest.writeLong(this.couponReducePrice);
        dest.writeInt(this.coupon_type);
        dest.writeString(this.discount);
        // The boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte;
        // isFold is not written, so a restored coupon has isFold true from its field initializer.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the write order; any new field must be appended at the same place on
     * both sides.
     */
    protected SelectMoneyCoupon(Parcel in) {
        this.cid = in.readString();
        this.valid_time_end = in.readLong();
        this.id = in.readString();
        this.title = in.readString();
        this.reduce_amount = in.readLong();
        this.enable = in.readInt();
        this.reason = in.createStringArrayList();
        this.remark = in.createStringArrayList();
        this.couponReducePrice = in.readLong();
        this.coupon_type = in.readInt();
        this.discount = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<SelectMoneyCoupon> CREATOR = new Creator<SelectMoneyCoupon>() {
        @Override
        public SelectMoneyCoupon createFromParcel(Parcel source) {
            return new SelectMoneyCoupon(source);
        }

        @Override
        public SelectMoneyCoupon[] newArray(int size) {
            return new SelectMoneyCoupon[size];
        }
    };
}

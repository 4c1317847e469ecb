/*
 * Holds one goods entry of an order, with ids, title, prices, quantity, image, spec, freight fee,
 * evaluation and state codes, express details, a type, a remark and a cashback message. It
 * implements Parcelable, so writeToParcel and the Parcel constructor must handle every field in
 * one shared order. getGoods_specList is the only method that derives anything, turning the
 * goods_spec JSON text into a list.
 */
package com.dravivia.module_mall.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;

public class OrderGood implements Parcelable {

    private String id;
    private String goods_id;
    private String order_id;
    private String goods_title;
    /**
     * Prices and quantity are longs while goods_freight_fee is a String, so freight cannot be
     * added to the prices without parsing it first.
     */
    private long goods_price;
    private long goods_pay_price;
    private long goods_num;
    private String goods_img;
    private String goods_spec;
    private String goods_freight_fee;
    private int evaluate_state;
    private int state;
    private String expressId;
    private String express_no;
    private String express_type;
    private String cashback_msg;

    public String getCashback_msg() {
        return cashback_msg;
    }

    public void setCashback_msg(String cashback_msg) {
        this.cashback_msg = cashback_msg;
    }

    private int type;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public long getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(long goods_price) {
        this.goods_price = goods_price;
    }

    public long getGoods_pay_price() {
        return goods_pay_price;
    }

    public void setGoods_pay_price(long goods_pay_price) {
        this.goods_pay_price = goods_pay_price;
    }

    public long getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(long goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_spec() {
        return goods_spec;
    }

    // goods_spec holds a JSON array of sku values
    public List<Good.SkuValue> getGoods_specList() {
        // Parses goods_spec anew on every call with nothing cached, so a setGoods_spec change
        // shows up in the next result and repeated calls repeat the parse.
        return JsonUtils.parseList(goods_spec, Good.SkuValue.class);
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }

    public String getGoods_freight_fee() {
        return goods_freight_fee;
    }

    public void setGoods_freight_fee(String goods_freight_fee) {
        this.goods_freight_fee = goods_freight_fee;
    }

    public int getEvaluate_state() {
        return evaluate_state;
    }

    public void setEvaluate_state(int evaluate_state) {
        this.evaluate_state = evaluate_state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getExpress_type() {
        return express_type;
    }

    public void setExpress_type(String express_type) {
        this.express_type = express_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * No-arg constructor leaves all fields at their defaults: null strings and 0 numbers.
     */
    public OrderGood() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that does not follow declaration order: type and
        // remark come right after state, then the express fields, then cashback_msg last. The
        // Parcel constructor reads in exactly this order; adding a field means appending it at the
        // same position in both places, or every later read picks up the wrong value or type.
        dest.writeString(this.id);
        dest.writeString(this.goods_id);
        dest.writeString(this.order_id);
        dest.writeString(this.goods_title);
        // goods_price, goods_pay_price and goods_num go in as longs and must be read back with
        // readLong, since mixing int and long calls shifts every following value.
        dest.writeLong(this.goods_price);
        dest.writeLong(this.goods_pay_price);
        dest.writeLong(this.goods_num);
        dest.writeString(this.goods_img);
        dest.writeString(this.goods_spec);
        dest.writeString(this.goods_freight_fee);
        dest.writeInt(this.evaluate_state);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        dest.writeString(this.remark);
        dest.writeString(this.expressId);
        dest.writeString(this.express_no);
        dest.writeString(this.express_type);
        dest.writeString(this.cashback_msg);
    }

    protected OrderGood(Parcel in) {
        // Mirrors writeToParcel step by step; it is protected and reached through
        // CREATOR.createFromParcel.
        this.id = in.readString();
        this.goods_id = in.readString();
        this.order_id = in.readString();
        this.goods_title = in.readString();
        this.goods_price = in.readLong();
        this.goods_pay_price = in.readLong();
        this.goods_num = in.readLong();
        this.goods_img = in.readString();
        this.goods_spec = in.readString();
        this.goods_freight_fee = in.readString();
        this.evaluate_state = in.readInt();
        this.state = in.readInt();
        this.type = in.readInt();
        this.remark = in.readString();
        this.expressId = in.readString();
        this.express_no = in.readString();
        this.express_type = in.readString();
        this.cashback_msg = in.readString();
    }

    /**
     * Android finds this public static field by its exact name when unparcelling OrderGood, for
     * example from an Intent extra.
     */
    public static final Creator<OrderGood> CREATOR = new Creator<OrderGood>() {
        @Override
        public OrderGood createFromParcel(Parcel source) {
            return new OrderGood(source);
        }

        @Override
        public OrderGood[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel code that
            // builds arrays of OrderGood.
            return new OrderGood[size];
        }
    };
}

/*
 * Represents one cart line: cart and goods ids, title, thumbnail, quantity, SKU price and goods
 * status. It also holds client-side isLast and isSelect flags and a remark for the confirm page.
 * The SKU attributes are stored as a JSON string in sku_value, and getSku_value_list parses them
 * into SkuValue key/value pairs when asked.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.utils.JsonUtils;

public class CarGood {
    private String cart_id;             //购物车id
    private long good_id;
    private String goods_title;           //商品名称
    /**
     * Stored as an int here, while editCartSku sends its num as a long.
     */
    private int num;                    //购物车商品数量
    private String goods_thumb;         //	商品缩略图
    private int is_sku;                 //是否多规格
    private long goods_price;           //sku价格
    private String sku_value;           //sku规格值
    private int goods_status;           //商品状态
    /**
     * Defaults to false, as isSelect does. Their setters are setLast and setSelect, named without
     * the is prefix.
     */
    private boolean isLast=false;
    /**
     * Kept as the raw string; unlike sku_value, nothing in this class parses it.
     */
    private String sku_list;
    private boolean isSelect=false;

    public int getIs_sku() {
        return is_sku;
    }

    public void setIs_sku(int is_sku) {
        this.is_sku = is_sku;
    }

    /**
     * 确认页面留言
     */
    private String remark;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public long getGood_id() {
        return good_id;
    }

    public void setGood_id(long good_id) {
        this.good_id = good_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public long getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(long goods_price) {
        this.goods_price = goods_price;
    }

    public String getSku_value() {
        return sku_value;
    }

    /**
     * Parses sku_value again through JsonUtils.parseList on every call, with no caching, so
     * calling it in a loop repeats the parse. A sku_value such as [{"k":"颜色","v":"魔法黑"}] yields
     * one SkuValue with k 颜色 and v 魔法黑. Editing the returned list never changes the stored string.
     */
    public List<SkuValue> getSku_value_list(){
        return JsonUtils.parseList(sku_value,SkuValue.class);
    }

    public void setSku_value(String sku_value) {
        this.sku_value = sku_value;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getSku_list() {
        return sku_list;
    }

    public void setSku_list(String sku_list) {
        this.sku_list = sku_list;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Non-static inner class holding one attribute pair: k is the attribute name and v is its
     * value, as the sample shows.
     */
    public class SkuValue{
        /**
         * k : 颜色
         * v : 魔法黑
         */

        private String k;
        private String v;

        public String getK() {
            return k;
        }

        public void setK(String k) {
            this.k = k;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }
}

/*
 * Holds one goods item's ids, free-shipping flag, two prices, thumbnail, title and a ghg_msg
 * string, each with a getter and setter; nothing is computed.
 */
package com.dravivia.module_mall.mvp.model.entity;

public class SearchGood {

    private long id;
    /**
     * ghg_id and goods_id are longs here but Strings in GroupOrder and OrderGood, so lookups
     * across those classes need converting between number and text.
     */
    private long ghg_id;
    private long goods_id;
    /**
     * An int, not a boolean, so any check on its value belongs to the caller.
     */
    private int is_free_shipping;
    /**
     * sprice and price are separate values; this class never compares them or derives one from the
     * other.
     */
    private long sprice;
    private long price;
    private String thumb;
    private String title;
    private String ghg_msg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGhg_id() {
        return ghg_id;
    }

    public void setGhg_id(long ghg_id) {
        this.ghg_id = ghg_id;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public void setIs_free_shipping(int is_free_shipping) {
        this.is_free_shipping = is_free_shipping;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getSprice() {
        return sprice;
    }

    public void setSprice(long sprice) {
        this.sprice = sprice;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGhg_msg() {
        return ghg_msg;
    }

    public void setGhg_msg(String ghg_msg) {
        this.ghg_msg = ghg_msg;
    }
}

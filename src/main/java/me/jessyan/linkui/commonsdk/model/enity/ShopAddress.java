/*
 * Holds one delivery address parsed from the backend, and implements Serializable. Each region
 * appears twice, as a name string and as an id string. The name getters return the same fields as
 * getProvince, getCity and getArea. Ids and is_default have no setters, so they only change when a
 * new object is parsed.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * A delivery address: province, city and area are names, the *_id fields their region ids. type -1 marks the
 * "no address" placeholder.
 */
public class ShopAddress implements Serializable {
    /**
     * The id is a string, and it is also what the address delete events carry, so compare it as
     * text.
     */
    private String id;
    private int type;
    private String truename;
    private String mobile;
    private String province_id;
    private String province;
    private String city_id;
    private String city;
    private String area_id;
    private String area;
    private String address;
    /**
     * An int flag read through getIs_default; with no setter it keeps the parsed value.
     */
    private int is_default;

    public ShopAddress() {
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Same field as getProvince under a second name, so setProvince changes what both return; the
     * city and area pairs below work the same way.
     */
    public String getProvinceName() {
        return province;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return city;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }
}

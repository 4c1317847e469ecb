package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * A delivery address. Its fields come with the callers that read them.
 */
public class ShopAddress implements Serializable {
    private String id;
    private String truename;
    private String mobile;
    private String province_id;
    private String province;
    private String city_id;
    private String city;
    private String area_id;
    private String area;
    private String address;
    private int is_default;

    public String getId() {
        return id;
    }

    public String getTruename() {
        return truename;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvinceName() {
        return province;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCityName() {
        return city;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getAreaName() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}

package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * A delivery address. type -1 marks the "no address yet" row of the order confirmation.
 */
public class ShopAddress implements Serializable {
    private String id;
    private int type;
    private String province;
    private String city;
    private String area;
    private String address;
    private String truename;
    private String mobile;
    private String provinceName;
    private String cityName;
    private String areaName;
    private int is_default;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getTruename() {
        return truename;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setType(int type) {
        this.type = type;
    }
}

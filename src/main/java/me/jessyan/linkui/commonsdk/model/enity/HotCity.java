package me.jessyan.linkui.commonsdk.model.enity;

/**
 * A city offered first in the address picker. Its fields come with the callers that read them.
 */
public class HotCity {
    private int province_id;
    private String province_name;
    private int city_id;
    private String city_name;

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }
}

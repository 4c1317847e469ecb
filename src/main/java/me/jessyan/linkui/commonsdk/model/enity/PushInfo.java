package me.jessyan.linkui.commonsdk.model.enity;

import java.util.Map;

/**
 * A push payload: a jump type and its parameters. The constants are jump types shared with banners
 * (CommonBanner.jump_type).
 */
public class PushInfo {
    public static final String WALLET = "wallet";
    public static final String FREE_BUY = "free_buy";
    public static final String ALL_RETURN = "all_return";
    public static final String NEW_BOY = "new_boy";
    public static final String SECKILL = "seckill";

    private String type;
    private Map<String, Object> params;

    public String getType() {
        return type;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}

package com.talmeno.home.mvp.model.entity;

/**
 * One entry of the index data's icon row (icon[]) or the new-user zone (new_zone).
 */
public class HomeIcon {
    private String icon;
    private String text;
    private String upperRightCorner;
    private int needLogin;
    private String jump_type;
    private String jump_url;

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getUpperRightCorner() {
        return upperRightCorner;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }
}

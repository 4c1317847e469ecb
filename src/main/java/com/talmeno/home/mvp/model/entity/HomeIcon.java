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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUpperRightCorner() {
        return upperRightCorner;
    }

    public void setUpperRightCorner(String upperRightCorner) {
        this.upperRightCorner = upperRightCorner;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}

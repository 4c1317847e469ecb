package com.talmeno.account.mvp.model.entity;

/**
 * One entry of the tool grid: the config's common_tools JSON list. type and url go to BannerNavigator.
 */
public class CommonTool {
    private String text;
    private String icon;
    private String type;
    private String url;

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}

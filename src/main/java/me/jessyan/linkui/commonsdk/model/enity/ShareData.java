package me.jessyan.linkui.commonsdk.model.enity;

/**
 * What a share shows (title, icon, link).
 */
public class ShareData {
    private String icon;
    private String url;
    private String title;
    private String describe;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}

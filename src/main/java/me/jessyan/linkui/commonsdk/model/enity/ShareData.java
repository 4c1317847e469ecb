/*
 * Holds what a share shows for one item: an icon, a link, a title and a description. The
 * four-argument constructor sets them, and afterwards they are only read through getters.
 */
package me.jessyan.linkui.commonsdk.model.enity;

/**
 * What a share shows (title, icon, link).
 */
public class ShareData {
    private String icon;
    private String url;
    private String title;
    private String describe;

    public ShareData() {
    }

    public ShareData(String icon, String url, String title, String describe) {
        this.icon = icon;
        this.url = url;
        this.title = title;
        this.describe = describe;
    }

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

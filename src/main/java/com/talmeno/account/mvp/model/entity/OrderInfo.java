package com.talmeno.account.mvp.model.entity;

/**
 * One order shortcut of the My tab's header: its title, its icon (a drawable id) and its unread count.
 */
public class OrderInfo {
    private String title;
    private int iconId;
    private int unread_count;

    public OrderInfo(String title, int iconId) {
        this.title = title;
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }
}

package me.jessyan.linkui.commonsdk.model.enity;

/**
 * One target of the share sheet: its name, its icon and whether it can be used.
 */
public class ShareRes {
    private final String content;
    private final int iconId;
    private final boolean use;

    public ShareRes(String content, int iconId, boolean use) {
        this.content = content;
        this.iconId = iconId;
        this.use = use;
    }

    public boolean isUse() {
        return use;
    }

    public String getContent() {
        return content;
    }

    public int getIconId() {
        return iconId;
    }
}

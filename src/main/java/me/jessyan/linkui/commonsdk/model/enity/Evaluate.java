package me.jessyan.linkui.commonsdk.model.enity;

/**
 * One evaluation as the goods detail previews it.
 */
public class Evaluate {
    private String nickname;
    private String avatar;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }
}

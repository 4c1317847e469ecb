package me.jessyan.linkui.commonsdk.model.enity;

/**
 * The "nothing here" item of a list. An imageResId of -1 keeps the layout's own image.
 */
public class Empty {
    private int imageResId = -1;
    private String text;

    public Empty() {
    }

    public Empty(int imageResId, String text) {
        this.imageResId = imageResId;
        this.text = text;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getText() {
        return text;
    }
}

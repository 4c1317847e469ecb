package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;

/**
 * An activity popup from api/user/config_list ("frame"). type 1 shows frame_url with a button image
 * (button_url); position is the tab it belongs to (0-3); jump_type says where a tap leads (7 = web
 * page at jump_url, 1-3 = goods, live room or trend with id params); num is how often it may show.
 */
public class BulletFrame implements Serializable {
    private int id;
    private String title;
    private int type;
    private int position;
    private String frame_url;
    private String button_url;
    private int jump_type;
    private String jump_url;
    private String params;
    private int num;

    public BulletFrame() {
    }

    public BulletFrame(int id, String title, int type, int position, String frame_url, String button_url,
                       int jump_type, String jump_url, String params, int num) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.position = position;
        this.frame_url = frame_url;
        this.button_url = button_url;
        this.jump_type = jump_type;
        this.jump_url = jump_url;
        this.params = params;
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public String getFrame_url() {
        return frame_url;
    }

    public String getButton_url() {
        return button_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getParams() {
        return params;
    }

    public int getNum() {
        return num;
    }
}

package com.dravivia.module_mall.mvp.model.entity;

import java.io.Serializable;

/**
 * A member of a group buy (it travels inside the Serializable GroupGoodDetail). An id of "-1" marks an empty
 * place that only pads the list of members.
 */
public class GroupOrderProcess implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private long join_time;
    private int is_win;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNickname() { return nickname; }
    public String getAvatar() { return avatar; }
    /** Seconds. */
    public long getJoin_time() { return join_time; }
    public int getIs_win() { return is_win; }
}

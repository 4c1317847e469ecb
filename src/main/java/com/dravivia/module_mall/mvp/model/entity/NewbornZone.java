package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

/**
 * A page of a zone's group goods with its background and rules; isMore 0 means no further page.
 */
public class NewbornZone {
    private int isMore;
    private List<GroupGood> list;
    private String backgroundImg;
    private String backgroundColor;
    private List<String> rule;

    public int getIsMore() { return isMore; }
    public List<GroupGood> getList() { return list; }
    public String getBackgroundImg() { return backgroundImg; }
    public String getBackgroundColor() { return backgroundColor; }
    public List<String> getRule() { return rule; }
}

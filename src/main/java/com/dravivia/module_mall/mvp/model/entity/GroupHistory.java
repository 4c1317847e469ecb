package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

/**
 * A page of the user's groups, and how many there are in all.
 */
public class GroupHistory {
    private List<GroupOrder> list;
    private int total;

    public List<GroupOrder> getList() { return list; }
    public int getTotal() { return total; }
}

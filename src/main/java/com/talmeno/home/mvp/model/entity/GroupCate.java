/*
 * Holds the group-size choices shown for group buying and which one is selected.
 */
package com.talmeno.home.mvp.model.entity;

public class GroupCate {
    private String[] groupCates = {"四人团","十人团","二十人团"};
    /**
     * Index into groupCates, starting at 1 so the second entry is picked by default; nothing
     * checks it against the array length.
     */
    private int selectPosition = 1;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String[] getGroupCates() {
        return groupCates;
    }

    public void setGroupCates(String[] groupCates) {
        this.groupCates = groupCates;
    }
}

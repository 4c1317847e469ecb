/*
 * Holds the full-return list result from getAllReturnList: finished and task counts, a total, and
 * the group goods for the requested page. The field names follow the response keys shown in the
 * sample.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

public class AllReturn {

    /**
     * finish_num : 1
     * task_num : 1
     * total : 1
     */
    private int finish_num;
    private int task_num;
    private long total;
    /**
     * Stays null if the response has no group_goods_list, so callers must check it before
     * iterating.
     */
    private List<GroupGood> group_goods_list;

    public int getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(int finish_num) {
        this.finish_num = finish_num;
    }

    public int getTask_num() {
        return task_num;
    }

    public void setTask_num(int task_num) {
        this.task_num = task_num;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public List<GroupGood> getGroup_goods_list() {
        return group_goods_list;
    }

    public void setGroup_goods_list(List<GroupGood> group_goods_list) {
        this.group_goods_list = group_goods_list;
    }
}

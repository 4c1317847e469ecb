/*
 * Holds the all-return zone's header data, read mainly through getters. The screen can change the
 * chosen session index, the finished and total task counts, can_money and, per session, the state
 * type and seconds left in place, so the shown row can be updated without reloading.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

/**
 * The all-return zone's dashboard: background, rules, tasks and time sessions. It is also row 0 of the
 * zone's list, where the screen keeps the chosen session.
 */
public class AllReturnInfo {
    private String backgroundImg;
    private String backgroundColor;
    private List<String> rule;
    private List<String> remarks;
    private List<TimeInfo> time_info;
    /**
     * Index into time_info. It starts at 0, so the first session counts as chosen until the screen
     * sets another; nothing here checks it against the list size.
     */
    private int selectPosition;
    /**
     * finish_num and task_num have setters so that progress such as 2 of 5 tasks can be bumped
     * locally after a task completes.
     */
    private int finish_num;
    private int task_num;
    /**
     * A long amount the screen may overwrite through setCan_money.
     */
    private long can_money;
    private String receiveButton;
    private String tip;

    public String getBackgroundImg() { return backgroundImg; }
    public String getBackgroundColor() { return backgroundColor; }
    public List<String> getRule() { return rule; }
    public List<String> getRemarks() { return remarks; }
    public List<TimeInfo> getTime_info() { return time_info; }
    public int getSelectPosition() { return selectPosition; }
    public void setSelectPosition(int selectPosition) { this.selectPosition = selectPosition; }
    public int getFinish_num() { return finish_num; }
    public void setFinish_num(int finish_num) { this.finish_num = finish_num; }
    public int getTask_num() { return task_num; }
    public void setTask_num(int task_num) { this.task_num = task_num; }
    public long getCan_money() { return can_money; }
    public void setCan_money(long can_money) { this.can_money = can_money; }
    public String getReceiveButton() { return receiveButton; }
    public String getTip() { return tip; }

    /** One time session: its state text, and while it runs (stateType 1) the seconds left and the places left. */
    public static class TimeInfo {
        private int time_type;
        private int stateType;
        private String state;
        /**
         * Writable so that a countdown can lower it each tick. For example, 90 becomes 89 after
         * one second, and the screen can flip stateType once it reaches 0.
         */
        private long leftTime;
        private String start_time;
        private String end_time;
        /**
         * A String, not a number, so it is shown as received.
         */
        private String left_num;

        public int getTime_type() { return time_type; }
        public int getStateType() { return stateType; }
        public void setStateType(int stateType) { this.stateType = stateType; }
        public String getState() { return state; }
        public long getLeftTime() { return leftTime; }
        public void setLeftTime(long leftTime) { this.leftTime = leftTime; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
        public String getLeft_num() { return left_num; }
    }
}

/*
 * Mutable data holder for one shown notification. MessageReceiver fills it from the push result
 * and hands it to PushRecordDao.save.
 */
package com.zalteto.talmeno.app.app.thirdpush;

public class PushRecord {

    /**
     * MessageReceiver never sets index, so index is null on the records it saves.
     */
    private Integer index;
    private Long msgId;
    private String title;
    private String content;
    private String activity;
    /**
     * actionType is a primitive int and defaults to 0 when unset. msgId is a boxed Long and may be
     * null.
     */
    private int actionType;
    /**
     * Holds the text written by MessageReceiver in yyyy-MM-dd HH:mm:ss form, not a parsed date.
     */
    private String time;

    public PushRecord() {

    }

    /**
     * Assigns each argument as given, with no checks, so null values are kept.
     */
    public PushRecord(Integer index, Long msgId, String title, String content, String activity, int actionType, String time) {
        this.index = index;
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.activity = activity;
        this.actionType = actionType;
        this.time = time;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}

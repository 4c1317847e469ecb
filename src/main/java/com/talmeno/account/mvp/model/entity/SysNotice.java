package com.talmeno.account.mvp.model.entity;

/**
 * A system notice (api/user/sys_notice_list); also the first notice of each kind in MessageCenter.
 */
public class SysNotice {
    private String message_body;
    /** Seconds; 0 while unread. */
    private long read_time;
    /** Seconds. */
    private long create_time;

    public String getMessage_body() {
        return message_body;
    }

    public long getRead_time() {
        return read_time;
    }

    public long getCreate_time() {
        return create_time;
    }
}

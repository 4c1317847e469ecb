/*
 * Holds the message-center summary that AccountService.msgCenter fetches from api/user/msg_center.
 * It carries an unread count for each message category, plus the newest system notice and the
 * newest express notice. Field names keep the snake_case keys of the response, and the getters and
 * setters only read and write those fields.
 */
package com.talmeno.account.mvp.model.entity;

public class MessageCenter {
    /**
     * Java defaults leave any unset count at 0 and any unset notice at null, so a caller should
     * check the two notice fields for null before reading them.
     */
    private int comment_at_unread;
    /**
     * The express preview uses the same SysNotice type as sys_notice_first.
     */
    private SysNotice express_notice_first;
    private int express_notice_unread;
    private int new_fans_unread;
    private int support_unread;
    private SysNotice sys_notice_first;
    private int sys_notice_unread;

    public int getSupport_unread() {
        return support_unread;
    }

    public void setSupport_unread(int support_unread) {
        this.support_unread = support_unread;
    }

    public int getComment_at_unread() {
        return comment_at_unread;
    }

    public void setComment_at_unread(int comment_at_unread) {
        this.comment_at_unread = comment_at_unread;
    }

    public int getNew_fans_unread() {
        return new_fans_unread;
    }

    public void setNew_fans_unread(int new_fans_unread) {
        this.new_fans_unread = new_fans_unread;
    }

    public int getSys_notice_unread() {
        return sys_notice_unread;
    }

    public void setSys_notice_unread(int sys_notice_unread) {
        this.sys_notice_unread = sys_notice_unread;
    }

    public int getExpress_notice_unread() {
        return express_notice_unread;
    }

    public void setExpress_notice_unread(int express_notice_unread) {
        this.express_notice_unread = express_notice_unread;
    }

    public SysNotice getSys_notice_first() {
        return sys_notice_first;
    }

    public void setSys_notice_first(SysNotice sys_notice_first) {
        this.sys_notice_first = sys_notice_first;
    }

    public SysNotice getExpress_notice_first() {
        return express_notice_first;
    }

    public void setExpress_notice_first(SysNotice express_notice_first) {
        this.express_notice_first = express_notice_first;
    }

}

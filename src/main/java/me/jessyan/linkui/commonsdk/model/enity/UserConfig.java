/*
 * Serializable holder for one user's settings: ids, a set of int switches for notification and
 * display options, a list of BulletFrame entries and an unread count. It has no logic beyond
 * getters and setters, so values are stored exactly as given and unset fields stay null or 0.
 * Because it is Serializable it can be written whole with Java serialization, which succeeds only
 * if the frame list and its elements are serializable too.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.io.Serializable;
import java.util.List;

public class UserConfig implements Serializable{
    private String id;
    private String uid;
    /**
     * These options are plain ints; this class attaches no range or meaning to their values, so
     * any int is accepted.
     */
    private int follow_comment;
    private int follow_at;
    private int near_hide_trends;
    private int msg_notice;
    private int support_notice;
    private int new_follow;
    private int comment_notice;
    private int at_notice;
    private int private_letter_notice;
    private int start_live_notice;
    private int official_notice;
    private int freight_notice;
    private int youth_model;
    /**
     * Held and returned by reference. When serializing, the list's runtime class and each
     * BulletFrame it holds must be serializable, or writeObject throws NotSerializableException.
     */
    private List<BulletFrame> frame;
    private int task_view;
    /**
     * Stored as a long while the switches are ints; the setter accepts any value, including
     * negatives.
     */
    private long unread_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getFollow_comment() {
        return follow_comment;
    }

    public void setFollow_comment(int follow_comment) {
        this.follow_comment = follow_comment;
    }

    public int getFollow_at() {
        return follow_at;
    }

    public void setFollow_at(int follow_at) {
        this.follow_at = follow_at;
    }

    public int getNear_hide_trends() {
        return near_hide_trends;
    }

    public void setNear_hide_trends(int near_hide_trends) {
        this.near_hide_trends = near_hide_trends;
    }

    public int getMsg_notice() {
        return msg_notice;
    }

    public void setMsg_notice(int msg_notice) {
        this.msg_notice = msg_notice;
    }

    public int getSupport_notice() {
        return support_notice;
    }

    public void setSupport_notice(int support_notice) {
        this.support_notice = support_notice;
    }

    public int getNew_follow() {
        return new_follow;
    }

    public void setNew_follow(int new_follow) {
        this.new_follow = new_follow;
    }

    public int getComment_notice() {
        return comment_notice;
    }

    public void setComment_notice(int comment_notice) {
        this.comment_notice = comment_notice;
    }

    public int getAt_notice() {
        return at_notice;
    }

    public void setAt_notice(int at_notice) {
        this.at_notice = at_notice;
    }

    public int getPrivate_letter_notice() {
        return private_letter_notice;
    }

    public void setPrivate_letter_notice(int private_letter_notice) {
        this.private_letter_notice = private_letter_notice;
    }

    public int getStart_live_notice() {
        return start_live_notice;
    }

    public void setStart_live_notice(int start_live_notice) {
        this.start_live_notice = start_live_notice;
    }

    public int getOfficial_notice() {
        return official_notice;
    }

    public void setOfficial_notice(int official_notice) {
        this.official_notice = official_notice;
    }

    public int getFreight_notice() {
        return freight_notice;
    }

    public void setFreight_notice(int freight_notice) {
        this.freight_notice = freight_notice;
    }

    public int getYouth_model() {
        return youth_model;
    }

    public void setYouth_model(int youth_model) {
        this.youth_model = youth_model;
    }

    public List<BulletFrame> getFrame() {
        return frame;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show through
     * getFrame.
     */
    public void setFrame(List<BulletFrame> frame) {
        this.frame = frame;
    }

    public int getTask_view() {
        return task_view;
    }

    public void setTask_view(int task_view) {
        this.task_view = task_view;
    }

    public long getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(long unread_count) {
        this.unread_count = unread_count;
    }
}

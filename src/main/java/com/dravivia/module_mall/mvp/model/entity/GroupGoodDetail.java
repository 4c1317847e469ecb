/*
 * Holds the data of one group-buy detail as plain fields with getters and setters: the group
 * itself, share text, the goods, two lists of GroupOrderProcess entries, and several int flags and
 * long times. Group, Share and Process are non-static inner classes, so each instance is tied to
 * an enclosing GroupGoodDetail. Nothing here computes or checks values; each getter returns
 * exactly what the matching setter or deserializer stored.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape; adding, removing or retyping a field makes copies serialized before the change fail to
 * load.
 */
public class GroupGoodDetail implements Serializable {

    private Group group;
    private Share share;
    private GroupGood goods;
    /**
     * process and fullprocess are separate lists of the same element type; the getters return the
     * stored list itself, so a caller's changes are seen by every later reader of this object.
     */
    private List<GroupOrderProcess> process;
    /**
     * Starts at 4, not 0, so an object that never receives a payType keeps 4, while the other int
     * fields here start at 0.
     */
    private int payType = 4;
    private long leftTime;
    private List<GroupOrderProcess> fullprocess;
    private int isJoin;
    private int isNew;
    private int todayHasFreeBuy;
    private String payResultTitle;
    private long succeedSpendTime;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getTodayHasFreeBuy() {
        return todayHasFreeBuy;
    }

    public void setTodayHasFreeBuy(int todayHasFreeBuy) {
        this.todayHasFreeBuy = todayHasFreeBuy;
    }

    public String getPayResultTitle() {
        return payResultTitle;
    }

    public void setPayResultTitle(String payResultTitle) {
        this.payResultTitle = payResultTitle;
    }

    public long getSucceedSpendTime() {
        return succeedSpendTime;
    }

    public void setSucceedSpendTime(long succeedSpendTime) {
        this.succeedSpendTime = succeedSpendTime;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public GroupGood getGoods() {
        return goods;
    }

    public void setGoods(GroupGood goods) {
        this.goods = goods;
    }

    public List<GroupOrderProcess> getProcess() {
        return process;
    }

    public void setProcess(List<GroupOrderProcess> process) {
        this.process = process;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public List<GroupOrderProcess> getFullprocess() {
        return fullprocess;
    }

    public void setFullprocess(List<GroupOrderProcess> fullprocess) {
        this.fullprocess = fullprocess;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    /**
     * Inner (non-static) class: it can only be created through an outer instance, as in detail.new
     * Group(), and serializing it also writes that enclosing GroupGoodDetail.
     */
    public class Group implements Serializable {

        /**
         * create_time and expire_time are raw longs; no conversion or check happens here, so their
         * unit is whatever the source supplied.
         */
        private long create_time;
        private String id;
        private int state;
        private long expire_time;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }
    }

    /**
     * Also an inner class, holding the four share strings; it is a different type from
     * GroupOrder.Share despite the same fields, so values cannot be assigned between the two.
     */
    public class Share implements Serializable{
        private String wxshareUrl;
        private String wxshareTitle;
        private String wxshareContent;
        private String wxshareimg;

        public String getWxshareUrl() {
            return wxshareUrl;
        }

        public void setWxshareUrl(String wxshareUrl) {
            this.wxshareUrl = wxshareUrl;
        }

        public String getWxshareTitle() {
            return wxshareTitle;
        }

        public void setWxshareTitle(String wxshareTitle) {
            this.wxshareTitle = wxshareTitle;
        }

        public String getWxshareContent() {
            return wxshareContent;
        }

        public void setWxshareContent(String wxshareContent) {
            this.wxshareContent = wxshareContent;
        }

        public String getWxshareimg() {
            return wxshareimg;
        }

        public void setWxshareimg(String wxshareimg) {
            this.wxshareimg = wxshareimg;
        }
    }

    /**
     * Inner class holding id, nickname, avatar and join_time; like Group, it needs an enclosing
     * GroupGoodDetail to be constructed.
     */
    public class Process implements Serializable{

        private String id;
        private String nickname;
        private String avatar;
        private long join_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getJoin_time() {
            return join_time;
        }

        public void setJoin_time(long join_time) {
            this.join_time = join_time;
        }
    }

}

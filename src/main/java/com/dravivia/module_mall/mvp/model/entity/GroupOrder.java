/*
 * Holds one group order record as fields with getters and setters: identifiers, state, times, the
 * goods, share strings, order info, two GroupOrderProcess lists and a paid amount. Unlike
 * GroupGoodDetail it implements neither Serializable nor Parcelable, so it cannot be put into an
 * Intent extra or Bundle directly. Share and OrderInfo are non-static inner classes that need an
 * enclosing GroupOrder instance.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.GroupGood;

public class GroupOrder {

    private String id;
    /**
     * leftTime, goods, share and both process lists match GroupGoodDetail by name, but each is
     * declared separately here, so nothing is copied between the two classes automatically.
     */
    private long leftTime;
    private GroupGood goods;
    /**
     * state is an int here while OrderInfo.state is a String; the two are separate values and this
     * class never compares them.
     */
    private int state;
    private long create_time;
    private String group_sn;
    private Share share;
    private int is_winner;
    private OrderInfo order_info;
    /**
     * ghg_id is a String here but a long in SearchGood, so matching the two needs a conversion.
     */
    private String ghg_id;
    private List<GroupOrderProcess> fullprocess;
    private List<GroupOrderProcess> process;
    /**
     * Held as a whole-number long; any display formatting has to happen outside this class.
     */
    private long pay_amount;

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfo order_info) {
        this.order_info = order_info;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public int getIs_winner() {
        return is_winner;
    }

    public void setIs_winner(int is_winner) {
        this.is_winner = is_winner;
    }

    public String getGroup_sn() {
        return group_sn;
    }

    public void setGroup_sn(String group_sn) {
        this.group_sn = group_sn;
    }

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

    public List<GroupOrderProcess> getProcess() {
        return process;
    }

    public void setProcess(List<GroupOrderProcess> process) {
        this.process = process;
    }

    public GroupGood getGoods() {
        return goods;
    }

    public void setGoods(GroupGood goods) {
        this.goods = goods;
    }

    public List<GroupOrderProcess> getFullprocess() {
        return fullprocess;
    }

    public void setFullprocess(List<GroupOrderProcess> fullprocess) {
        this.fullprocess = fullprocess;
    }


    /**
     * Inner class with the same four share strings as GroupGoodDetail.Share but without
     * Serializable, and a separate type, so one cannot be cast or assigned to the other.
     */
    public class Share {

        private String wxshareimg;
        private String wxshareUrl;
        private String wxshareContent;
        private String wxshareTitle;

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
     * Inner class pairing an order_id with a String state.
     */
    public class OrderInfo {

        private String order_id;
        private String state;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getGhg_id() {
        return ghg_id;
    }

    public void setGhg_id(String ghg_id) {
        this.ghg_id = ghg_id;
    }
}

package me.jessyan.linkui.commonsdk.model.enity;

import java.util.List;

/**
 * A good's detail page: the good, its share link, the user's address, evaluations and live rooms.
 */
public class GoodDetail {
    private Good goods;
    private String share_url;
    private ShopAddress user_address;
    private DetailEvaluate evaluates;
    private List<LiveRoom> live_room;

    public Good getGoods() {
        return goods;
    }

    public String getShare_url() {
        return share_url;
    }

    public ShopAddress getUser_address() {
        return user_address;
    }

    public void setUser_address(ShopAddress user_address) {
        this.user_address = user_address;
    }

    public DetailEvaluate getEvaluates() {
        return evaluates;
    }

    public List<LiveRoom> getLive_room() {
        return live_room;
    }

    /**
     * The evaluation summary: how many there are and the first few.
     */
    public static class DetailEvaluate {
        private int totalCount;
        private List<Evaluate> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<Evaluate> getData() {
            return data;
        }
    }
}

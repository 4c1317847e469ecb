package com.talmeno.account.mvp.model.entity;

import com.talmeno.account.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.User;

/**
 * The My tab's header row: the user, the banners and the five order shortcuts, in the order MyFragment
 * fills their counts (1 unpaid, 2 unsent, 3 unreceived, 4 unevaluated) and OrderIconHolder routes by title.
 */
public class UserCenter {
    private User user;
    private List<CommonBanner> bannerList;
    private final List<OrderInfo> orderList = new ArrayList<>();

    public UserCenter() {
        orderList.add(new OrderInfo("拼团记录", R.drawable.ic_my_order_group));
        orderList.add(new OrderInfo("待付款", R.drawable.ic_my_order_unpay));
        orderList.add(new OrderInfo("待发货", R.drawable.ic_my_order_unsend));
        orderList.add(new OrderInfo("待收货", R.drawable.ic_my_order_unreceive));
        orderList.add(new OrderInfo("待评价", R.drawable.ic_my_order_unevaluate));
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<CommonBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CommonBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<OrderInfo> getOrderList() {
        return orderList;
    }
}

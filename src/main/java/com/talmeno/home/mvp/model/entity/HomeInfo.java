/*
 * Payload of getHomeInfo: withdraw log lines, home icons and a banner list. It covers the same
 * kinds of data as HomeData's withdraw_log, icon and banner fields, but under camel-case names.
 */
package com.talmeno.home.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

/**
 * 首页活动icon
 */

public class HomeInfo {

    private List<String> withdrawLog;
    private List<HomeIcon> icon;
    private List<CommonBanner> bannerList;

    public List<String> getWithdrawLog() {
        return withdrawLog;
    }

    public void setWithdrawLog(List<String> withdrawLog) {
        this.withdrawLog = withdrawLog;
    }

    public List<HomeIcon> getIcon() {
        return icon;
    }

    public void setIcon(List<HomeIcon> icon) {
        this.icon = icon;
    }

    public List<CommonBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CommonBanner> bannerList) {
        this.bannerList = bannerList;
    }

}

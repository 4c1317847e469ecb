/*
 * Groups the home zone's parts in one object: the seckill block and brand list, typed with
 * HomeData's inner classes, plus a banner list. Nothing here fills it; each field stays null until
 * its setter is called.
 */
package com.talmeno.home.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

/**
 * 首页专区
 */

public class HomeZone {

    private HomeData.SeckillInfo seckillInfo;
    private List<CommonBanner> bannerList;
    private List<HomeData.SpecialSession> brandList;

    public List<HomeData.SpecialSession> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<HomeData.SpecialSession> brandList) {
        this.brandList = brandList;
    }

    public HomeData.SeckillInfo getSeckillInfo() {
        return seckillInfo;
    }

    public void setSeckillInfo(HomeData.SeckillInfo seckillInfo) {
        this.seckillInfo = seckillInfo;
    }

    public List<CommonBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CommonBanner> bannerList) {
        this.bannerList = bannerList;
    }

}

/*
 * Wraps a list of shared CommonBanner items used as activity banners; the list can stay null until
 * it is set.
 */
package com.talmeno.home.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

public class HomeActivityBanner {

    private List<CommonBanner> banners;

    public List<CommonBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<CommonBanner> banners) {
        this.banners = banners;
    }
}

/*
 * Groups nested category lists and banners as two public fields, read and written directly.
 */
package com.dravivia.module_mall.mvp.model.entity;

import java.util.List;

import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;

public class MallHead {

    public List<List<Cate>> cateList;

    public List<CommonBanner> bannerList;
}

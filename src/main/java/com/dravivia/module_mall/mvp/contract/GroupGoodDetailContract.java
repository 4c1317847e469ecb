/*
 * Group-buy goods detail. The model fetches a GroupGoodDetail by id, and the view shows it and
 * exposes its Activity. The pay-result and pay-status contracts use the same entity type.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * ================================================
 * 介绍: 拼团商品详情
 * =================================
 */
public interface GroupGoodDetailContract {
    interface View2 extends IView {
        Activity getActivity();

        void showDetail(GroupGoodDetail entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GroupGoodDetail>> getDetail(String id);
    }

}

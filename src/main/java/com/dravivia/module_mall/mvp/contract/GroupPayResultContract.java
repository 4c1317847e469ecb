/*
 * Pay result for a group purchase. The model looks up a GroupGoodDetail by groupId, and the view
 * shows it. Its shape matches GroupPayStatusContract, but the two are separate types and cannot
 * stand in for each other.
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
 * 介绍:拼团支付结果
 * =================================
 */
public interface GroupPayResultContract {
    interface View2 extends IView {
        Activity getActivity();

        void showDetail(GroupGoodDetail entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GroupGoodDetail>> getPayResult(String groupId);
    }

}

/*
 * Logistics contract. The model returns tracking entries for an order id and recommended goods for
 * a goods id. The view shows an express number and exposes its Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.LogisticsInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface LogisticsContract {
    interface View2 extends IView {
        Activity getActivity();

        void showExpressNo(String expressNo);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<LogisticsInfo>>> expressInfo(String orderId);
        Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId);
    }
}

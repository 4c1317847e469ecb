/*
 * Order evaluation contract. The model posts content and files as strings for an order and goods
 * id with an int type, and the view exposes its Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface OrderEvaluateContract {
    interface View2 extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse> orderEvaluate(String orderId, String goodsId, int type, String content, String files);
    }
}

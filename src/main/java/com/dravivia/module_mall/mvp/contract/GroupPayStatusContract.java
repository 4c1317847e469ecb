/*
 * Same view and model shape as GroupPayResultContract, with getPayResult keyed by an id string.
 * The view displays the GroupGoodDetail and exposes its Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface GroupPayStatusContract {
    interface View2 extends IView {
        Activity getActivity();

        void showDetail(GroupGoodDetail entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GroupGoodDetail>> getPayResult(String id);
    }

}

/*
 * Declares a view exposing its Activity with an onModifySuccess callback, and a model offering
 * modifyInfo and bindSuperior as BaseResponse Observables.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface UserInfoContract {

    interface View2 extends IView {
        Activity getActivity();

        void onModifySuccess();
    }

    interface Model extends IModel {
        /**
         * All eight fields pass as strings in this fixed order, so callers must keep argument
         * positions aligned; height and weight are strings, not numbers.
         */
        Observable<BaseResponse<Object>> modifyInfo(String nickName, String headImg, String gender, String height, String weight,
                                                    String provinceId, String cytyId, String birthday);

        Observable<BaseResponse> bindSuperior(String superior, String code);
    }

}

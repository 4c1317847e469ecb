/*
 * Declares a view exposing its Activity and an onSuccess callback, and a model offering sendSms
 * and checkIdentity. checkIdentity takes a trueName, cardNo and smsCode and returns a raw
 * BaseResponse Observable.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface IdentityContract {

    interface View2 extends IView {
        Activity getActivity();
        void onSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse> checkIdentity(String trueName, String cardNo, String smsCode);

        Observable<BaseResponse<String>> sendSms(String account, String type);

    }

}

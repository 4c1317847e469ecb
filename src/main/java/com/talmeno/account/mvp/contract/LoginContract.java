/*
 * Declares a view exposing its Activity and an onSuccess callback, and a model with three
 * Observable requests. login by phone and smsLogin by phone and verifyCode both yield
 * BaseResponse<User>, and sendSms yields BaseResponse<String>.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;

public interface LoginContract {

    interface View2 extends IView {
        Activity getActivity();
        void onSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse<User>> login(String phone);

        Observable<BaseResponse<String>> sendSms(String account, String type);

        Observable<BaseResponse<User>> smsLogin(String phone, String verifyCode);
    }

}

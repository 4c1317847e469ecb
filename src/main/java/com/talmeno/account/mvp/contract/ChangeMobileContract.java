/*
 * Declares a view exposing its Activity and a model with two Observable requests: sendSms,
 * yielding a BaseResponse<String>, and changeMobile, which takes the phone and smsCode and returns
 * a raw BaseResponse.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface ChangeMobileContract {

    interface View2 extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<BaseResponse> changeMobile(String phone, String smsCode);

        Observable<BaseResponse<String>> sendSms(String mobile, String type);

    }

}

/*
 * Declares a view exposing its Activity and a showCode(int) callback, and a model with setPayCode
 * taking one pwd and editPayCode taking old and new values, both returning raw BaseResponse
 * Observables.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface PayCodeContract {

    interface View2 extends IView {
        Activity getActivity();

        void showCode(int code);

    }

    interface Model extends IModel {

        Observable<BaseResponse> setPayCode(String pwd);

        Observable<BaseResponse> editPayCode(String oldPay, String newPay);

    }

}

/*
 * Declares a view exposing its Activity and a model whose bindSuperior(superior, code) returns a
 * raw BaseResponse Observable, the same signature UserInfoContract.Model declares.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface SuperiorContract {

    interface View2 extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse> bindSuperior(String superior, String code);
    }

}

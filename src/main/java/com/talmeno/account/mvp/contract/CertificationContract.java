/*
 * Declares a view exposing its Activity and a model whose certification call, given a name and
 * sfzId, returns an Observable of BaseResponse<Object>.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface CertificationContract {

    interface View2 extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> certification(String name, String sfzId);
    }

}

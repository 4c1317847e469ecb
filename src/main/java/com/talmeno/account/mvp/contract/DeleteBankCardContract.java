/*
 * Declares a view exposing its Activity and a model whose delBankcard, given an id, returns an
 * Observable of raw BaseResponse.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface DeleteBankCardContract {

    interface View2 extends IView {
        Activity getActivity();

    }

    interface Model extends IModel {

        Observable<BaseResponse> delBankcard(String id);

    }

}

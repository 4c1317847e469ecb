/*
 * Declares a view that exposes its Activity and shows a UserConfig, and a model whose editConfig
 * sends one key with an int value and returns a raw BaseResponse Observable.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

public interface UserConfigContract {

    interface View2 extends IView {
        Activity getActivity();

        void showUserConfig(UserConfig config);
    }

    interface Model extends IModel {
        Observable<BaseResponse> editConfig(String configKey, int configValue);
    }

}

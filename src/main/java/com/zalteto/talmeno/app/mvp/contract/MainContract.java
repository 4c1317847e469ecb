/*
 * MVP contract for the main screen. The Model exposes network calls as RxJava Observables of
 * BaseResponse, and the View receives the resulting common config, user and search keyword. It
 * also offers its host Activity and a dismiss call.
 */
package com.zalteto.talmeno.app.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

public interface MainContract {
    interface View extends IView {

        void showCommonConfig(CommonConfig object);
        Activity getHostActivity();
        void dismiss();
        /**
         * Takes a Context together with the user, so the view can act on it outside its own
         * context.
         */
        void showUser(Context context, User user);

        void showSearchKeyword(SearchKeyword searchKeyword);
    }

    interface Model extends IModel {

        /**
         * Returns a raw BaseResponse with no typed payload, so callers can read only the response
         * envelope.
         */
        Observable<BaseResponse> androidAppActiveStatistic();
        //登录
        Observable<BaseResponse<User>> login(String type);

        //拉取用户配置信息
        Observable<BaseResponse<UserConfig>> getUserConfig();

        //拉取公用配置信息
        Observable<BaseResponse<CommonConfig>> getCommonConfig();

        Observable<BaseResponse<SearchKeyword>> getSearchKeyword();
    }
}

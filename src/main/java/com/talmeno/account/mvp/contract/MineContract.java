/*
 * Declares the view and model for MineContract. The model returns Observables of BaseResponse for
 * banners, user data, a nickname change, order tips, message data and a paged goods list. The view
 * offers display methods for several of these results, plus a count setter, a refreshing toggle
 * and its Activity.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.MessageCenter;
import com.talmeno.account.mvp.model.entity.OrderNum;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.User;

public interface MineContract {

    interface View2 extends IView {
        Activity getActivity();

        void showBanner(List<CommonBanner> commonBanners);

        void showUserInfo(User user);

        void setCount(int integer);

        void showOrderNum(OrderNum orderNum);

        void setRefreshing(boolean refreshing);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<CommonBanner>>> getBanner(int num);

        Observable<BaseResponse<User>> login(String token);

        Observable<BaseResponse<User>> getUserInfo(String id);

        /**
         * Returns BaseResponse<Object>, so the call carries no typed payload back.
         */
        Observable<BaseResponse<Object>> modifyInfo(String nickName);

        Observable<BaseResponse<OrderNum>> getOrderTIp();

        Observable<BaseResponse<MessageCenter>> getData();

        Observable<BaseResponse<List<Good>>> userSelectGoodsList(int page, int pageSize);

    }

}

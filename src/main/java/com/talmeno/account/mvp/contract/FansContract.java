/*
 * Declares a view that exposes its Activity and toggles refreshing. The model has a paged
 * newFansList returning List<NewFans>, plus attentionUser and cancelAttentionUser, which take an
 * attentionUid and return raw BaseResponse Observables.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.NewFans;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface FansContract {

    interface View2 extends IView {
        void setRefreshing(boolean refreshing);

        Activity getActivity();

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<NewFans>>> newFansList(int page, int pageSize);


        Observable<BaseResponse> cancelAttentionUser(String attentionUid);

        Observable<BaseResponse> attentionUser(String attentionUid);
    }

}

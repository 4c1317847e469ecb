/*
 * Group history contract. The model pages history by type and master flags, and the view sets
 * loading and exposes its Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.GroupHistory;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface GroupHistoryContract {
    interface View2 extends IView {
        void setLoading(boolean loading);

        Activity getActivity();

        /**
         * GroupOrderModule reads getPageNum and getPageSize from this view when it builds the
         * GroupHistoryAdapter.
         */
        int getPageNum();

        int getPageSize();
    }

    interface Model extends IModel {
        Observable<BaseResponse<GroupHistory>> getGroupHistory(int type, int pageNum, int pageSize, int master);
    }
}

package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.GroupHistory;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface GroupHistoryContract {
    interface View extends c {
        void setLoading(boolean loading);

        Activity getActivity();

        /**
         * GroupOrderModule reads this, together with getPageSize, only at the moment it builds the
         * adapter.
         */
        int getPageNum();

        int getPageSize();
    }

    interface Model extends a_2 {
        /**
         * Both type and master are plain ints passed along with the paging values.
         */
        Observable<BaseResponse<GroupHistory>> getGroupHistory(int type, int pageNum, int pageSize, int master);
    }
}

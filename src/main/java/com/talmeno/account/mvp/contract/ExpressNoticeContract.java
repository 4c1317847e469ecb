/*
 * Declares a view that can toggle refreshing and a paged model call, expressNoticelist(page,
 * pageSize), which returns an Observable of BaseResponse holding a List<LogisticsNotice>.
 */
package com.talmeno.account.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface ExpressNoticeContract {

    interface View2 extends IView {
        void setRefreshing(boolean refreshing);

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<LogisticsNotice>>> expressNoticelist(int page, int pageSize);
    }

}

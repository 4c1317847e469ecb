/*
 * Pairs a view that only sets a refresh indicator with a model that fetches a paged after-sale
 * list by keyword and deletes one refund record by id. Both model calls return RxJava Observables.
 */
package com.dravivia.module_mall.mvp.contract;

import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface AfterSaleContract {
    interface View2 extends IView {
        void setRefreshing(boolean isRefreshing);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<AfterSale>>> getAfterSaleList(String keyword, int pageNum, int pageSize);
        Observable<BaseResponse> delRefundLog(String refundId);
    }
}

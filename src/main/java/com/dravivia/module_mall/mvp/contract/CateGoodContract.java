/*
 * Contract for a paged goods list by category id. The model query also takes city, order type and
 * keyword strings, and the view only sets a loading state.
 */
package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface CateGoodContract {
    interface View2 extends IView {
        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Good>>> getCateGoodList(int pageNum, int pageSize, String catId, String cityId, String orderType, String keyword);
    }
}

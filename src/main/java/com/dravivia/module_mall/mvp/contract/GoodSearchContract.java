/*
 * Search contract that returns SearchGood items page by page, filtered by keyword, category id,
 * city id and an int otype. The view only sets a loading state.
 */
package com.dravivia.module_mall.mvp.contract;

import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface GoodSearchContract {
    interface View2 extends IView {
        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<SearchGood>>> goodSearch(int pageNum, int pageSize, String keyword, String cateId, String cityId,int otype);
    }
}

/*
 * Plain paged goods list. The model takes a page number and size, and the view only shows or hides
 * loading.
 */
package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface GoodListContract {
    interface View2 extends IView {
        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Good>>> getGoodList(int pageNum, int pageSize);
    }
}

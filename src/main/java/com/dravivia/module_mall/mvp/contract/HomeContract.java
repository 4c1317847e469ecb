/*
 * Home screen contract. The model loads banners for an int type, a paged goods list, and
 * categories. The view shows banners, ends refreshing and sets loading.
 */
package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface HomeContract {
    interface View2 extends IView {
        void hideRefresh();

        void showBanner(List<CommonBanner> banners);

        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CommonBanner>>> getBanner(int type);
        Observable<BaseResponse<List<Good>>> getGoodList(int pageNum, int pageSize);
        /**
         * Takes no argument, unlike CateContract.Model.getCateList, which needs a goodType string.
         */
        Observable<BaseResponse<List<Cate>>> getCateList();
    }
}

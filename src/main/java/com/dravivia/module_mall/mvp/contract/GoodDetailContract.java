/*
 * Goods detail contract. The model loads a GoodDetail, adds and removes a favorite, adds to the
 * cart and fetches recommendations. The view shows a Good rather than a GoodDetail and exposes its
 * Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GoodDetail;

public interface GoodDetailContract {
    interface View2 extends IView {
        Activity getActivity();
        void showGood(Good good);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GoodDetail>> getDetail(String id);
        Observable<BaseResponse> addIntoFavorite(String id);
        Observable<BaseResponse> removeFavorite(String id);
        /**
         * spec, num and the ids are strings while price is a long, so callers convert each value
         * to match.
         */
        Observable<BaseResponse> addCar(String spec, String num, String gg_id, String shop_id, String shop_cate_id, long price);
        Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId);
    }
}

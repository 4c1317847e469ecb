/*
 * Fetches recommendations by goods id, paired with a view that declares nothing beyond IView. The
 * same goodsMoreRecommend signature appears in three other contracts.
 */
package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface HotGoodContract {
    interface View2 extends IView {

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId);
    }
}

package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface HotGoodContract {
    interface View extends c {

    }

    /**
     * Offers only recommendations keyed by goods id. The view adds nothing to the base.
     */
    interface Model extends a_2 {
        Observable<BaseResponse<List<Good>>> goodsMoreRecommend(String goodsId);
    }
}

package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public interface CateContract {
    interface View extends c {
        com.jess.arms.base.c getFragmentContext();

    }

    interface Model extends a_2 {
        /**
         * Categories are requested per goodType string.
         */
        Observable<BaseResponse<List<Cate>>> getCateList(String goodType);
    }
}

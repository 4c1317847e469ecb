package com.dravivia.module_mall.mvp.contract;

import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface GoodSearchContract {
    interface View extends c {
        void setLoading(boolean loading);
    }

    interface Model extends a_2 {
        /**
         * Keyword, category and city are strings. otype is the only int filter.
         */
        Observable<BaseResponse<List<SearchGood>>> goodSearch(int pageNum, int pageSize, String keyword, String cateId, String cityId,int otype);
    }
}

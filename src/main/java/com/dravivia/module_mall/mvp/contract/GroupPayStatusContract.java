package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

/**
 * Same shape as GroupPayResultContract, but getPayResult takes a parameter named simply id.
 */
public interface GroupPayStatusContract {
    interface View extends c {
        Activity getActivity();

        void showDetail(GroupGoodDetail entity);
    }

    interface Model extends a_2 {
        Observable<BaseResponse<GroupGoodDetail>> getPayResult(String id);
    }

}

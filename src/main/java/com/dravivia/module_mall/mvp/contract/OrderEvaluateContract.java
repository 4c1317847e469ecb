package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface OrderEvaluateContract {
    interface View extends c {
        Activity getActivity();
    }

    interface Model extends a_2 {
        /**
         * All attachments travel in the single files string.
         */
        Observable<BaseResponse> orderEvaluate(String orderId, String goodsId, int type, String content, String files);
    }
}

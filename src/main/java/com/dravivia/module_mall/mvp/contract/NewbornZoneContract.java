/*
 * Newborn zone contract. The model pages one NewbornZone response, and the view shows images, sets
 * loading and exposes its Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.NewbornZone;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface NewbornZoneContract {
    interface View2 extends IView {
        Activity getActivity();

        /**
         * Takes two money strings, the same parameters as AllReturnContract's showMoney, not an
         * index and count as in its showRange.
         */
        void showRange(String currentMoney, String accumulatedProfit);

        void showImages(List<String> images);

        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NewbornZone>> getNewbornZone(int pageNum, int pageSize);
    }
}

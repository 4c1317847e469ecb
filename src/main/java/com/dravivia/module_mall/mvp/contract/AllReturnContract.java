/*
 * Declares the view and model for a screen that pages AllReturn records by an int type, loads one
 * AllReturnInfo and requests an AllReturnMoney result. The view receives the info object, two
 * money strings, an image list, a range index and count, and a loading flag, and exposes its
 * Activity.
 */
package com.dravivia.module_mall.mvp.contract;

import android.app.Activity;

import com.dravivia.module_mall.mvp.model.entity.AllReturn;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.model.entity.AllReturnMoney;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface AllReturnContract {
    interface View2 extends IView {
        Activity getActivity();

        void showRange(int index, int count);

        void showInfo(AllReturnInfo entity);

        void showMoney(String currentMoney, String accumulatedProfit);

        void showImages(List<String> images);

        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AllReturn>> getAllReturnList(int type, int pageNum, int pageSize);

        Observable<BaseResponse<AllReturnInfo>> getAllReturnInfo();

        Observable<BaseResponse<AllReturnMoney>> takeAllReturnMoney();
    }
}

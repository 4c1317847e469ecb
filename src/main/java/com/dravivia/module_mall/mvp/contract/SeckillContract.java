/*
 * Seckill contract. The model loads one SeckillConfig and pages goods for an int id. The view
 * shows a countdown from an end time string and sets loading.
 */
package com.dravivia.module_mall.mvp.contract;

import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public interface SeckillContract {
    interface View2 extends IView {
        void showCountdown(String endTime);

        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<SeckillConfig>> getSeckillConfig();

        Observable<BaseResponse<List<Good>>> getSeckillGoods(int pageNum, int pageSize, int id);
    }
}

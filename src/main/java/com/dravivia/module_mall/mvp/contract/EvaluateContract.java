/*
 * Evaluation contract. The model pages evaluations for a goods id and an int type, and the view
 * shows the returned Evaluate and sets a loading state.
 */
package com.dravivia.module_mall.mvp.contract;

import com.dravivia.module_mall.mvp.model.entity.Evaluate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface EvaluateContract {
    interface View2 extends IView {
        void showEvaluate(Evaluate entity);

        void setLoading(boolean loading);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Evaluate>> goodsEvaluatesList(String goodsId, int type, int pageNum);
    }
}

/*
 * Category contract. The model loads categories for a goodType string, and the view returns a
 * BaseActivity through getFragmentContext.
 */
package com.dravivia.module_mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public interface CateContract {
    interface View2 extends IView {
        com.jess.arms.base.BaseActivity getFragmentContext();

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Cate>>> getCateList(String goodType);
    }
}

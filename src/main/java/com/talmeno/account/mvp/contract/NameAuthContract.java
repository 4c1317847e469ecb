/*
 * Declares a view that shows a NameAuth and a model whose getNameAuth returns an Observable of
 * BaseResponse<NameAuth>; BankCardContract declares the same pair of members.
 */
package com.talmeno.account.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.NameAuth;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface NameAuthContract {

    interface View2 extends IView {
        void showNameAuth(NameAuth nameAuth);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NameAuth>> getNameAuth();
    }

}

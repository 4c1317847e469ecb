/*
 * Declares a bank-card list model returning an Observable of BaseResponse holding a
 * List<UserBank>; its View2 adds nothing beyond IView.
 */
package com.talmeno.account.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.UserBank;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface BankCardListContract {

    interface View2 extends IView {

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<UserBank>>> getBankCard();
    }

}

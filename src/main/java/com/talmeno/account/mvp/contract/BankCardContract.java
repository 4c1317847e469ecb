/*
 * Pairs a view, which exposes its Activity and shows a NameAuth, with a model for binding, editing
 * and deleting a card and for fetching name authentication. Each model method returns an
 * Observable of BaseResponse.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.AliAccount;
import com.talmeno.account.mvp.model.entity.NameAuth;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface BankCardContract {

    interface View2 extends IView {
        Activity getActivity();
        void showNameAuth(NameAuth nameAuth);
    }

    interface Model extends IModel {

        Observable<BaseResponse<AliAccount>> bindBankcard(String bankName, String accountId);

        Observable<BaseResponse<NameAuth>> getNameAuth();

        Observable<BaseResponse<AliAccount>> editBankcard(String id, String accountId);

        /**
         * Raw BaseResponse type: the caller gets only the response wrapper, with no typed payload.
         */
        Observable<BaseResponse> delBankcard(String id);

    }

}

/*
 * Declares a view that exposes its Activity and a LinearLayout container and shows either a
 * Wallter or a long balance. The model fetches a Wallter and a MoneyHistory as BaseResponse
 * Observables.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;
import android.widget.LinearLayout;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.model.entity.Wallter;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface WalletContract {

    interface View2 extends IView {
        Activity getActivity();

        void showWallter(Wallter wallter);

        void showBalance(long usable);

        LinearLayout getContainer();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Wallter>> getWallter();

        Observable<BaseResponse<MoneyHistory>> getMoneyHistory();
    }

}

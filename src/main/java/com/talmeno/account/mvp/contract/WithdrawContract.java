/*
 * Declares a view exposing its Activity and showing a Wallter, and a model with draw, a bank-card
 * list as List<UserBank>, and getWallter. getBankCard and getWallter repeat the signatures in
 * BankCardListContract and WalletContract.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talmeno.account.mvp.model.entity.UserBank;
import com.talmeno.account.mvp.model.entity.Wallter;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

public interface WithdrawContract {

    interface View2 extends IView {
        Activity getActivity();

        void showWallter(Wallter wallter);
    }

    interface Model extends IModel {
        /** 余额提现 */
        Observable<BaseResponse> draw(String money, String cardId, String pwd, String verifyCode);

        Observable<BaseResponse<List<UserBank>>> getBankCard();

        Observable<BaseResponse<Wallter>> getWallter();

    }

}

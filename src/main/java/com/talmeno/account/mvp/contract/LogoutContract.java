/*
 * Pairs a view that exposes its host Activity with a model whose single call submits an SMS
 * verification code and returns the server reply as an Observable.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 注销账号的契约层
 * </pre>
 */
public interface LogoutContract {

  interface View2 extends IView {
    Activity getHostActivity();
  }

  interface Model extends IModel {
    Observable<BaseResponse> logout(String smsCode);
  }

}

/*
 * Pairs a view that exposes its host Activity with a model offering two recharge calls that take
 * the same price and pay-code strings.
 */
package com.talmeno.account.mvp.contract;

import android.app.Activity;

import io.reactivex.Observable;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc   : 充值支付的契约层
 * </pre>
 */
public interface PayRechargeContract {
  interface View2 extends IView {

    Activity getHostActivity();
  }

  interface Model extends IModel {

    /**
     * The Alipay call yields a String payload and the WeChat call a WxPayReq object, so the caller
     * must handle each result type on its own path.
     */
    Observable<BaseResponse<String>> aliPayRecharge(String price, String payCode);
    Observable<BaseResponse<WxPayReq>> wechatPayRecharge(String price, String payCode);
  }
}

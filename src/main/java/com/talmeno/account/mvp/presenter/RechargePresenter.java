/*
 * Starts an account recharge and drives the chosen payment SDK. recharge() picks a branch by
 * payType: the text "2" asks the model for an Alipay order string, and any other value, null
 * included, asks for a WxPayReq for WeChat Pay. A successful response with a result starts the
 * matching payer. The payer's success callback opens RechargeSuccessActivity for a result, while
 * error and cancel both show the same failure message. Network errors go to the injected
 * RxErrorHandler, and both subscriptions are tied to the view's lifecycle.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talmeno.account.mvp.contract.PayRechargeContract;
import com.talmeno.account.mvp.ui.activity.RechargeSuccessActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.pay.AlipayPayer;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RechargePresenter extends BasePresenter<PayRechargeContract.Model, PayRechargeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RechargePresenter(PayRechargeContract.Model model, PayRechargeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The amount is sent as text; String.valueOf leaves a String as it is, except that null
     * becomes the text "null".
     */
    public void recharge(String amount, String payType) {
        if ("2".equals(payType)) {
            // The request runs on an io thread. The second subscribeOn puts the doOnSubscribe hook
            // on the main thread, observeOn delivers the response there, and doFinally runs once
            // the stream completes, fails or is disposed.
            mModel.aliPayRecharge(String.valueOf(amount), payType)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(RechargePresenter::showAliPayLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(RechargePresenter::hideAliPayLoading)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object baseResponse) {
                    handleResponse((BaseResponse<String>) baseResponse);
                }

                public void handleResponse(BaseResponse<String> response) {
                    if (response.isSuccess()) {
                        // A success without a result ends here, with no message shown and no
                        // payment started.
                        if (response.getResult() == null)
                            return;
                        startAliPay(response.getResult());
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
        } else {
            mModel.wechatPayRecharge(String.valueOf(amount), payType)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(RechargePresenter::showWechatPayLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(RechargePresenter::hideWechatPayLoading)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object baseResponse) {
                    handleResponse((BaseResponse<WxPayReq>) baseResponse);
                }

                public void handleResponse(BaseResponse<WxPayReq> response) {
                    if (response.isSuccess()) {
                        if (response.getResult() == null)
                            return;
                        startWechatPay(response.getResult());
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
        }
    }

    /**
     * These four hooks have the Consumer<Disposable> and Action shapes the chain needs and do no
     * work, so no loading indicator is shown for either request.
     */
    private static void showWechatPayLoading(Disposable disposable) throws Exception {

    }

    private static void hideWechatPayLoading() throws Exception {

    }

    private static void showAliPayLoading(Disposable disposable) throws Exception {

    }

    private static void hideAliPayLoading() throws Exception {

    }

    /**
     * Alipay is given the host activity and the server's order string; only onSuccess leads to the
     * success page, and onDealing does nothing.
     */
    private void startAliPay(String orderStr) {
        new AlipayPayer(mRootView.getHostActivity(), orderStr, new AlipayPayer.AlipayPayCallback() {
            @Override
            public void onSuccess() {
                showSuccessPage();
            }


            @Override
            public void onError(int error_code) {

                mRootView.showMessage("充值失败");
            }


            @Override
            public void onCancel() {
                mRootView.showMessage("充值失败");

            }

            @Override
            public void onDealing() {

            }
        }).pay();
    }

    private void startWechatPay(WxPayReq wxPayReq) {

        // WeChat Pay goes through the shared WechatPayer instance with the request object returned
        // by the server.
        WechatPayer.getInstance().pay(wxPayReq, new WechatPayer.WechatPayCallback() {
            @Override
            public void onSuccess() {
                showSuccessPage();
            }

            @Override
            public void onError(int error_code) {

                mRootView.showMessage("充值失败");

            }

            @Override
            public void onCancel() {
                mRootView.showMessage("充值失败");

            }
        });

    }

    /**
     * Request code 0b1100101 is 101 in decimal, the value the host activity receives back in
     * onActivityResult for this screen.
     */
    public void showSuccessPage() {
        mRootView.getHostActivity()
                .startActivityForResult(new Intent(mRootView.getHostActivity(), RechargeSuccessActivity.class), 0b1100101);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are dropped after the base cleanup, so the presenter holds none of
        // them once the view is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

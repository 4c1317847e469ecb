/*
 * Drives the group-buy payment screen. calculatePrice asks the server for a price and fills a
 * two-item list: the delivery address, then the price. checkPassword checks the payment password
 * and hands it back to the view. checkAddressAndPay has the server check the coupon and address,
 * then starts the payment in pay2. pay2 either finishes at once or hands the server's pay
 * parameters to the Alipay or WeChat payer, and it stores the pay serial number that
 * openOrderResult later passes to the result screen. Every request shows the loading indicator on
 * the main thread and is bound to the view's lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.dravivia.module_mall.mvp.contract.PayContract;
import com.dravivia.module_mall.mvp.model.entity.CalcPrice;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderResultActivity;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderPayAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.pay.AlipayPayer;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.GroupPayResult;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GroupOrderPayPresenter extends BasePresenter<PayContract.Model, PayContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    GroupOrderPayAdapter adapter;
    /**
     * After a successful price calculation this list holds exactly two entries: the address at
     * index 0 and the price at index 1.
     */
    @Inject
    List<Object> payItems;
    /**
     * pay2 sets this from the server's pay result before any success branch runs. openOrderResult
     * reads it, including when it is reached from the payer callbacks that fire later.
     */
    String paySn;

    @Inject
    public GroupOrderPayPresenter(PayContract.Model model, PayContract.View2 view) {
        super(model, view);
    }


    public void calculatePrice(GroupGoodDetail groupGoodDetail, boolean useBalance, String couponId, ShopAddress shopAddress) {
        // A null or empty coupon id is sent as "-1". The balance flag is sent as "0" when
        // useBalance is true and "-1" otherwise, and the last argument is always 1.
        mModel.calcPrice(groupGoodDetail.getGoods().getId(), TextUtils.isEmpty(couponId) ? "-1" : couponId, useBalance ? "0" : "-1", 1)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading4(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading4())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CalcPrice>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CalcPrice> result) {
                        if (result.isSuccess()) {
                            // The list is cleared first so each recalculation replaces both items
                            // rather than appending to them.
                            payItems.clear();

                            CalcPrice price = result.getResult();
                            // The request's choices are copied onto the price object. useCoupon is
                            // true for any non-empty coupon id.
                            price.setUseBalance(useBalance);
                            price.setUseCoupon(!TextUtils.isEmpty(couponId));

                            // An address passed in by the caller is used as given. Otherwise the
                            // server's address is used, and a missing one becomes a new
                            // placeholder. Both the placeholder and a server address with an empty
                            // id are marked with type -1.
                            ShopAddress address = shopAddress;
                            if (address == null) {
                                address = price.getAddress();
                                if (address == null) {
                                    address = new ShopAddress();
                                    address.setType(-1);
                                } else if (TextUtils.isEmpty(address.getId())) {
                                    address.setType(-1);
                                }
                            }

                            // Only a zero surplus changes the detail's pay type, setting it to 4.
                            // Any other surplus keeps the pay type the detail already had.
                            if (price.getSurplus() == 0) {
                                groupGoodDetail.setPayType(4);
                            }
                            price.setGroupGoodDetail(groupGoodDetail);
                            // The same surplus value is passed to the view as its countdown.
                            mRootView.showCountdown(price.getSurplus());

                            // This insertion order sets the positions the adapter sees: address
                            // first, then price.
                            payItems.add(address);
                            payItems.add(price);
                            adapter.notifyDataSetChanged();

                        } else mRootView.showMessage(result.msg);
                    }
                });

    }

    private void showLoading4(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading4() throws Exception {
        mRootView.hideLoading();
    }


    /*支付 并按支付方式处理结果*/
    private void pay2(int payMethod, String couponId, String addressId,
                      String groupId, String balance, String type) {
        // Sends the payment request. The server's reply decides whether payment is already
        // complete or has to go through a payer app.
        mModel.pay(payMethod, couponId, addressId, groupId, balance, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading3(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading3())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupPayResult>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupPayResult> result) {
                        if (result.isSuccess()) {

                            GroupPayResult payResult = result.getResult();
                            // The serial number is stored before branching, so every success path
                            // can open the result screen with it.
                            paySn = payResult.getPay_sn();
                            // When is_pay is 0 the payment counts as done whatever payMethod was,
                            // so success is shown and the result screen opens.
                            if (payResult.getIs_pay() == 0) {
                                mRootView.showMessage("支付成功");
                                openOrderResult();
                            } else {
                                // When is_pay is nonzero, method 1 passes pay_param as the Alipay
                                // order string. Method 2 parses pay_param as JSON into a WxPayReq
                                // for WeChat. Method 4 finishes at once, like the is_pay 0 case.
                                // Any other value takes no further step.
                                switch (payMethod) {
                                    case 1:
                                        payByAlipay(payResult.getPay_param());
                                        break;
                                    case 2:
                                        WxPayReq wxPayReq = JsonUtils.fromJson(payResult.getPay_param(), WxPayReq.class);
                                        payByWechat(wxPayReq);
                                        break;
                                    case 4:
                                        mRootView.showMessage("支付成功");
                                        openOrderResult();
                                        break;
                                }
                            }

                        } else mRootView.showMessage(result.msg);
                    }
                });

    }

    private void showLoading3(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading3() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * The server must accept the coupon and address before any payment request is sent. pay2 is
     * called only from the success branch, on the main thread, so its own loading indicator starts
     * there.
     */
    public void checkAddressAndPay(int payType, String couponId, String addressId, String groupId, String balance, String remark, long countdown) {
        mModel.checkAddress(couponId, addressId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading2(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            pay2(payType, couponId, addressId, groupId, balance, remark);
                        } else mRootView.showMessage(result.msg);
                    }
                });
    }

    private void showLoading2(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading2() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * A correct password is handed back to the view unchanged through showPayResult. A rejected
     * one shows the server's message.
     */
    public void checkPassword(String password) {
        mModel.checkPasswd(password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.isSuccess()) {
                            mRootView.showPayResult(password);
                        } else {
                            // On a rejected password the address view is shown again. onError
                            // below does the same when the request itself fails.
                            mRootView.showAddress();
                            mRootView.showMessage(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the injected RxErrorHandler first.
                        // The address view is restored only after that.
                        super.onError(t);
                        mRootView.showAddress();
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void payByAlipay(String orderInfo) {
        // The payer runs against the view's activity. onDealing has an empty body, so a pending
        // result shows no message and does not open the result screen.
        AlipayPayer payer = new AlipayPayer(mRootView.getActivity(), orderInfo, new AlipayPayer.AlipayPayCallback() {
            @Override
            public void onSuccess() {
                mRootView.showMessage("支付成功");
                openOrderResult();
            }

            @Override
            public void onDealing() {
            }

            @Override
            public void onError(int i) {
                mRootView.showMessage("支付失败");
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("支付取消");
            }
        });
        // Nothing starts until pay() is called. The outcome then arrives only through the callback
        // above.
        payer.pay();
    }

    private void payByWechat(WxPayReq wxPayReq) {
        // Only onSuccess opens the result screen. Error and cancel just show a message and leave
        // the payment screen open.
        WechatPayer.getInstance().pay(wxPayReq, new WechatPayer.WechatPayCallback() {
            @Override
            public void onSuccess() {
                mRootView.showMessage("支付成功");
                openOrderResult();
            }

            @Override
            public void onError(int i) {
                mRootView.showMessage("支付失败");
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("支付取消");
            }
        });
    }

    private void openOrderResult() {
        // paySn goes into the PAY_SN extra, so pay2 must have set it first. killMyself is called
        // on the view right after the launch.
        mRootView.launchActivity(new Intent(mRootView.getActivity(), GroupOrderResultActivity.class).putExtra("PAY_SN",paySn));
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        // Drops these four injected references after the base presenter is released. The adapter
        // and payItems are still held.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

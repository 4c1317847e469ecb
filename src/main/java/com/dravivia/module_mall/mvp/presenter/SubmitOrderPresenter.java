/*
 * Drives the order confirmation and payment screen. confirmOrder asks the model for an order
 * preview and flattens it into one mixed row list: an address row first, then each shop group's
 * goods followed by a GoodRemark, then an optional coupon row or a null placeholder. createOrder
 * reads the address back from row 0, creates the order and stores its sn and id. It then routes to
 * Alipay, WeChat or wallet payment by payType. Every payment path ends in openPaySuccess or
 * openOrderDetail, and both of these use the stored orderId and close the screen. All four
 * requests show the view's loading state while they run and are bound to the view's lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dravivia.module_mall.mvp.contract.OrderPayContract;
import com.dravivia.module_mall.mvp.model.entity.ConfirmOrder;
import com.dravivia.module_mall.mvp.model.entity.GoodRemark;
import com.dravivia.module_mall.mvp.model.entity.OrderCreate;
import com.dravivia.module_mall.mvp.ui.activity.PaySuccessActivity;
import com.dravivia.module_mall.mvp.ui.adapter.SubmitOrderAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.pay.AlipayPayer;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@com.jess.arms.di.scope.ActivityScope
public class SubmitOrderPresenter extends BasePresenter<OrderPayContract.OrderPayModel, OrderPayContract.OrderPayView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    SubmitOrderAdapter adapter;
    /**
     * Row list shown by the adapter, whose entries have different types; after every change to it
     * the code calls notifyDataSetChanged.
     */
    @Inject
    List<Object> items;

    /**
     * Set only when createOrder succeeds, and read by the payment and navigation methods, so the
     * payment callbacks rely on createOrder having run first.
     */
    private String orderSn;
    private String orderId;
    /**
     * Set to the preview's address id, or to an empty string when the preview has no address;
     * outside code can replace it through the setter.
     */
    private String addressId;

    @Inject
    public SubmitOrderPresenter(OrderPayContract.OrderPayModel model, OrderPayContract.OrderPayView rootView) {
        super(model, rootView);
    }

    /**
     * The rootView argument is the view this method enables at full opacity on success, and
     * disables at half opacity on a failed response or an error.
     */
    public void confirmOrder(final String cartIds, String goodIds, final String couponId, String remark, final String shopId, final int buyType, final View rootView){
        // DHID, DH_FROM and GROUP_ID are read from the launching intent and passed through
        // unchanged; a missing extra arrives as null.
        final String dhid = mRootView.getActivity().getIntent().getStringExtra("DHID");
        final String from = mRootView.getActivity().getIntent().getStringExtra("DH_FROM");
        final String groupId = mRootView.getActivity().getIntent().getStringExtra("GROUP_ID");
        // A TYPE extra of 1 maps to 2 and any other value maps to 1. With the default of 1, a
        // missing extra yields 2.
        final int type = mRootView.getActivity().getIntent().getIntExtra("TYPE",1)==1?2:1;
        // The first subscribeOn makes the request subscribe on the io scheduler. The later
        // subscribeOn(mainThread) is downstream of doOnSubscribe, so showLoading runs on the main
        // thread. observeOn then delivers results on the main thread, and doFinally hides loading
        // after completion, error or disposal.
        mModel.orderConfirm(cartIds,goodIds,couponId,shopId,dhid,from,remark,groupId,buyType,type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showConfirmLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideConfirmLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfirmOrder>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfirmOrder> response) {
                        if (response.isSuccess()) {
                            // The list is always rebuilt from scratch, so a second confirmOrder
                            // call replaces the rows instead of appending to them.
                            items.clear();
                            // A successful response without a body leaves the list empty and does
                            // not touch rootView's enabled state or alpha.
                            if(response.getResult()==null){
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            rootView.setEnabled(true);
                            rootView.setAlpha(1.0f);
                            ConfirmOrder confirmOrder = response.getResult();
                            // A ShopAddress of type -1 stands in at row 0 when there is no
                            // address, so the list still begins with a ShopAddress and
                            // createOrder's cast on row 0 holds.
                            if(confirmOrder.getAddress()==null){
                                ShopAddress shopAddress = new ShopAddress();
                                shopAddress.setType(-1);
                                items.add(shopAddress);
                                addressId = "";
                            }else{
                                items.add(response.getResult().getAddress());
                                addressId = response.getResult().getAddress().getId();
                            }
                            // Goods arrive as a list of groups. Each group adds its goods, then
                            // one GoodRemark that summarizes that group.
                            for (int i = 0; i < confirmOrder.getGoods().size(); i++) {
                                long price = 0;
                                for(int j = 0; j< confirmOrder.getGoods().get(i).size(); j++){
                                    items.add(confirmOrder.getGoods().get(i).get(j));
                                    // Subtotal in the unit of getPrice, summed as price times
                                    // quantity into a long. For example, goods of 100 x 2 and 50 x
                                    // 1 give 250.
                                    price+=confirmOrder.getGoods().get(i).get(j).getPrice()*confirmOrder.getGoods().get(i).get(j).getNum();
                                }
                                GoodRemark goodRemark = new GoodRemark();
                                // Freight name and freight are taken from the group's first good,
                                // so each group must hold at least one item or get(0) throws.
                                goodRemark.setFreightName(confirmOrder.getGoods().get(i).get(0).getFreight_name());
                                goodRemark.setFreight(confirmOrder.getGoods().get(i).get(0).getFreight());
                                goodRemark.setPrice(price);
                                goodRemark.setCount(confirmOrder.getGoods().get(i).size());
                                // Every remark except the last group's gets a separator line. With
                                // three groups the flags are true, true, false.
                                goodRemark.setShowLine(i!=confirmOrder.getGoods().size()-1);
                                items.add(goodRemark);
                            }
                            // Knapsack purchases get no coupon row at all. Otherwise the first
                            // coupon carries the order-level reduce amount, or a null entry keeps
                            // the row slot.
                            if(!"BUY_TYPE_KNAPSACK".equals(mRootView.getActivity().getIntent().getStringExtra("BUY_TYPE"))){
                                if(confirmOrder.getCoupon()!=null && confirmOrder.getCoupon().size()>0){
                                    confirmOrder.getCoupon().get(0).setCouponReducePrice(confirmOrder.getCouponReducePrice());
                                    items.add(confirmOrder.getCoupon().get(0));
                                }else{
                                    // 没有优惠券时添加空占位
                                    items.add(null);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // The view receives the order's total price only after the rows are
                            // refreshed.
                            mRootView.showPaySuccess(confirmOrder.getTotalPrice());
                        } else {
                            mRootView.showMessage(response.msg);
                            // A rejected preview disables rootView at half opacity and empties the
                            // list, so createOrder should not run until a later preview succeeds.
                            rootView.setEnabled(false);
                            rootView.setAlpha(0.5f);
                            items.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass passes the error to the injected RxErrorHandler first;
                        // the view is then left in the same disabled, empty state as a rejected
                        // response.
                        super.onError(t);
                        rootView.setEnabled(false);
                        rootView.setAlpha(0.5f);
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                });

    }


    private void showConfirmLoading(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideConfirmLoading()throws Exception {
        mRootView.hideLoading();
    }

    public void createOrder(String goodIds, final String cartIds, final String couponId, String remark, final int payType, final String passWord, final View rootView){
        // Precondition: row 0 must be a ShopAddress, which holds only after a successful
        // confirmOrder with a body. With an empty list, get(0) throws. The placeholder address is
        // sent with whatever id it holds.
        ShopAddress shopAddress = (ShopAddress) items.get(0);
        String dhid = mRootView.getActivity().getIntent().getStringExtra("DHID");
        String from = mRootView.getActivity().getIntent().getStringExtra("DH_FROM");
        String groupId = mRootView.getActivity().getIntent().getStringExtra("GROUP_ID");
        // Same mapping as in confirmOrder: a TYPE of 1, or a missing TYPE, sends 2, and any other
        // value sends 1.
        int type = mRootView.getActivity().getIntent().getIntExtra("TYPE",1)==1?2:1;
        mModel.orderCreate(goodIds,cartIds,couponId,remark,dhid,from,shopAddress.getId(),groupId,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // showCreateLoading disables rootView during the request, and
                    // hideCreateLoading in doFinally re-enables it on every outcome.
                    showCreateLoading(rootView,disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideCreateLoading(rootView);
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCreate>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCreate> response) {
                        if (response.isSuccess()) {
                            if(response.getResult()==null)return;
                            // The refresh events are tagged EventBus posts with payload 1. The
                            // cart refresh fires only when cart ids were sent, and the other only
                            // when a coupon id was sent.
                            if(!TextUtils.isEmpty(cartIds))
                                EventBus.getDefault().post(1,"mallCarFragment/refresh");
                            if(!TextUtils.isEmpty(couponId))
                                EventBus.getDefault().post(1,"mallBagFragment/refresh");
                            orderSn = response.getResult().getSn();
                            orderId = response.getResult().getOrderId();
                            // The time passed on to payment is 24 when TYPE is 1 or missing, and 5
                            // otherwise.
                            int time = 24;
                            if(mRootView.getActivity().getIntent().getIntExtra("TYPE",1)==1)time = 24;
                            else time = 5;
                            // payType 1 selects Alipay and 2 selects WeChat. Any other value,
                            // including 0, goes to the wallet and is the only path that uses
                            // passWord.
                            if(payType==1){
                                payByAlipay(orderSn,payType,time);
                            }else if(payType==2){
                                payByWechat(orderSn,payType,time);
                            }else{
                                payByWallet(orderSn,payType,time,passWord);
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showCreateLoading(View rootView,Disposable disposable)throws Exception {
        mRootView.showLoading();
        rootView.setEnabled(false);

    }

    private void hideCreateLoading(View rootView)throws Exception {
        mRootView.hideLoading();
        rootView.setEnabled(true);
    }

    /**
     * A wallet result finishes the flow directly: success opens the success page, and a rejected
     * response shows its message and then opens the order detail. A request error only reaches the
     * error handler.
     */
    private void payByWallet(String orderSn,int payType,int time, String pass){
         mModel.wallterPay(orderSn,payType,time,pass).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showWalletLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideWalletLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            openPaySuccess();
                        } else {
                            mRootView.showMessage(response.msg);
                            openOrderDetail();
                        }
                    }
                });

    }

    private void showWalletLoading(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideWalletLoading()throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Fetches an order string from the model and hands it unchanged to the Alipay client. A
     * rejected or empty response stops here, and the screen stays open.
     */
    public void payByAlipay(String orderSn,int payType,int time){
        mModel.alipay(orderSn,payType,time).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showAlipayLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideAlipayLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            if(response.getResult()==null)return;
                            startAlipaySdk(response.getResult());
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showAlipayLoading(Disposable disposable)throws Exception {
        mRootView.showLoading();

    }

    private void hideAlipayLoading()throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Success opens the success page, while error and cancel both open the order detail. Either
     * way the screen closes.
     */
    private void startAlipaySdk(String orderInfo){
        new AlipayPayer(mRootView.getActivity(), orderInfo, new AlipayPayer.AlipayPayCallback() {
            @Override
            public void onSuccess() {
                mRootView.showMessage("支付成功");
                openPaySuccess();
            }

            @Override
            public void onError(int errorCode) {
                mRootView.showMessage("支付失败");
                openOrderDetail();
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("支付取消");
                openOrderDetail();
            }

            // A pending result does nothing: no message, no navigation, and the screen stays open.
            @Override
            public void onDealing() {

            }

        }).pay();
    }



    /**
     * Fetches a WxPayReq from the model and passes it to the shared WechatPayer instance. A
     * rejected or empty response only shows the message.
     */
    public void payByWechat(String orderSn,int payType,int time){
         mModel.wechatpay(orderSn,payType,time).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showWechatLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideWechatLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WxPayReq>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WxPayReq> response) {
                        if (response.isSuccess()) {
                            if(response.getResult()==null)return;
                            startWechatPay(response.getResult());
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showWechatLoading(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }

    private void hideWechatLoading()throws Exception {
        mRootView.hideLoading();
    }

    private void startWechatPay(WxPayReq wxPayReq){
         WechatPayer.getInstance().pay(wxPayReq, new WechatPayer.WechatPayCallback() {
             @Override
             public void onSuccess() {
                 mRootView.showMessage("支付成功");
                 openPaySuccess();
             }

             @Override
             public void onError(int errorCode) {
                 mRootView.showMessage("支付失败");
                 openOrderDetail();
             }

             // Cancel is handled like onError, with the same message and the order-detail page.
             @Override
             public void onCancel() {
                 mRootView.showMessage("支付失败");
                 openOrderDetail();
             }
         });
    }

    /**
     * Passes orderId as the ID extra, then finishes the current screen, so it relies on
     * createOrder having stored the id.
     */
    public void openPaySuccess(){
        mRootView.launchActivity(new Intent(mRootView.getActivity(), PaySuccessActivity.class).putExtra("ID",orderId));
        mRootView.killMyself();
    }

    public void openOrderDetail(){
        // Routes by path with the same ID extra, then finishes the current screen.
        ARouter.getInstance().build("/mall/OrderDetail").withString("ID",orderId).navigation(mRootView.getActivity());
        mRootView.killMyself();
    }

    @Override
    public void onDestroy() {
        // Clears the injected handler, manager, loader and application after the base cleanup.
        // adapter and items keep their references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}

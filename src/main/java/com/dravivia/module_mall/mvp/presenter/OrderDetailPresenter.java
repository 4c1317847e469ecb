/*
 * Drives an order detail screen: loadOrderDetail fetches the order, keeps it in orderDetail and
 * flattens it into the shared items list that the injected adapter renders, then appends
 * recommended goods after those rows. Cancelling, confirming receipt and each successful payment
 * reload the order through loadOrderDetail, while a successful delete closes the screen. The
 * payment, pay-type and logistics methods read orderDetail, so a load must have delivered a result
 * before they are called. Every request runs on the io scheduler, delivers on the main thread,
 * wraps itself in the view's loading indicator and is bound to the view's lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.mvp.contract.OrderDetailContract;
import com.dravivia.module_mall.mvp.model.entity.OrderDetail;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.model.entity.OrderRemark;
import com.dravivia.module_mall.mvp.model.entity.OrderSn;
import com.dravivia.module_mall.mvp.model.entity.OrderState;
import com.dravivia.module_mall.mvp.ui.activity.LogisticsActivity;
import com.dravivia.module_mall.mvp.ui.adapter.OrderDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.InputPswPopup;
import me.jessyan.linkui.commonres.pay.AlipayPayer;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity scope; the screen updates by mutating items and then calling a notify
 * method on adapter, so the two injected objects are used together throughout.
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    OrderDetailAdapter adapter;
    /**
     * Heterogeneous rows: OrderState, ShopAddress, live room, OrderSn, OrderGood, OrderRemark, the
     * OrderDetail total row and recommended Good objects. Every change made here is followed by an
     * adapter notify call.
     */
    @Inject
    List<Object> items;
    /**
     * The last successfully loaded order; it stays null until the first loadOrderDetail result
     * arrives and is replaced on every successful reload.
     */
    OrderDetail orderDetail;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Rebuilds the whole row list from one server response; also the common refresh path after
     * cancel, payment and receipt confirmation.
     */
    public void loadOrderDetail(String orderId) {
        mModel.orderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetail> value) {
                        // A failed response only shows the server message; orderDetail and the
                        // existing rows are left as they were.
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }
                        // A successful but empty result returns silently, so the screen keeps
                        // whatever rows it had before.
                        if (value.getResult() == null) {
                            return;
                        }
                        orderDetail = value.getResult();

                        // notify ui
                        mRootView.showDetail(value.getResult());
                        // Cleared before rebuilding so repeated reloads do not duplicate rows;
                        // this also drops recommended goods, which are fetched again at the end of
                        // this handler.
                        items.clear();

                        // The state row comes first, and only for states 10, 40 or 0, carrying
                        // payable_time with it; for any other state the list starts with the
                        // address row.
                        if (value.getResult().getState() == 10 || value.getResult().getState() == 40 || value.getResult().getState() == 0) {
                            OrderState orderState = new OrderState();
                            orderState.setState(value.getResult().getState());
                            orderState.setPayable_time(value.getResult().getPayable_time());
                            items.add(orderState);
                        }
                        // address
                        ShopAddress shopAddress = new ShopAddress();
                        // The address row is assembled from the order's own delivery fields, with
                        // user_name as the receiver name and user_phone as the mobile;
                        // openLogistics later finds this row by its type.
                        shopAddress.setProvince(value.getResult().getProvince());
                        shopAddress.setCity(value.getResult().getCity());
                        shopAddress.setArea(value.getResult().getArea());
                        shopAddress.setAddress(value.getResult().getAddress());
                        shopAddress.setTruename(value.getResult().getUser_name());
                        shopAddress.setMobile(value.getResult().getUser_phone());
                        items.add(shopAddress);
                        // The live room row is added only when the order carries one.
                        if (value.getResult().getLiveRoom() != null){
                            items.add(value.getResult().getLiveRoom());
                        }
                        // sn
                        OrderSn orderSn = new OrderSn(value.getResult().getSn(), value.getResult().getType(), "");
                        // The third argument is always an empty string here.
                        items.add(orderSn);

                        // Goods arrive as groups; each group's goods are added in order, each
                        // tagged with the order's type, then one remark row taken from the group's
                        // first good. For groups [[a, b], [c]] the rows are a, b, remark(a), c,
                        // remark(c); an empty group adds nothing.
                        List<List<OrderGood>>  list = value.getResult().getItems();
                        // good
                        for (List<OrderGood> childs : list) {
                            for (OrderGood orderGood : childs) {
                                orderGood.setType(value.getResult().getType());
                                items.add(orderGood);
                            }

                            // remark
                            if(childs.size() >0){
                                OrderRemark orderRemark = new OrderRemark(childs.get(0).getRemark());
                                items.add(orderRemark);
                            }
                        }

                        // total
                        items.add(value.getResult());
                        // The list was rebuilt from scratch, so a full refresh is used rather than
                        // range notifications.
                        adapter.notifyDataSetChanged();
                        // Chained here so recommendations always land after the total row of the
                        // freshly built list.
                        loadRecommendGoods(orderId);

                    }
                });
    }


    /**
     * Appends recommended goods below the current rows without touching existing ones.
     */
    public void loadRecommendGoods(String orderId) {
        mModel.goodsMoreRecommend(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRecommendLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRecommendLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Good>> value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }
                        if (value.getResult() == null) {
                            return;
                        }

                        // Recorded before addAll so the insert range is exact: with 7 existing
                        // rows and 4 goods, the adapter is told about positions 7 to 10.
                        int positionStart = items.size();//先记录插入前的的集合的大小
                        items.addAll(value.getResult());
                        adapter.notifyItemRangeInserted(positionStart, value.getResult().size());
                    }
                });
    }

    /**
     * Sends the cancel request with the given remark; on success the order is reloaded so the rows
     * reflect the new state.
     */
    public void cancelOrder(String orderId, String remark) {
        mModel.orderCancel(orderId, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCancelLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCancelLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        // On failure the server message is shown and no reload happens.
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }

                        // 重新加载
                        loadOrderDetail(orderId);
                    }
                });
    }


    /**
     * Deletes the order; there is nothing left to show afterwards, so success closes the screen
     * instead of reloading.
     */
    public void deleteOrder(String orderId) {
        mModel.orderDelete(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDeleteLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDeleteLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }

                        mRootView.killMyself();
                    }
                });
    }


    /**
     * Requests Alipay order info for the loaded order's sn, the numeric password and the pay type
     * from getPayType, then hands that info to the Alipay SDK wrapper.
     */
    public void payByAlipay(int password) {
        mModel.alipay(orderDetail.getSn(), password, getPayType())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showAlipayLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAlipayLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }
                        if (value.getResult() == null) {
                            return;
                        }

                        startAlipay(value.getResult());
                    }
                });
    }

    /**
     * Success shows a message and reloads the order by orderDetail's id; onDealing does nothing,
     * while error and cancel both show the same failure message, so the two cannot be told apart
     * on screen.
     */
    private void startAlipay(String orderInfo) {
        AlipayPayer payer = new AlipayPayer(mRootView.getActivity(), orderInfo, new AlipayPayer.AlipayPayCallback() {
            @Override
            public void onSuccess() {
                mRootView.showMessage("支付成功");
                loadOrderDetail(orderDetail.getId());
            }

            @Override
            public void onDealing() {
            }

            @Override
            public void onError(int error_code) {
                mRootView.showMessage("支付失败");
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("支付失败");
            }
        });
        // Starts the payment; results come back only through the callback above.
        payer.pay();
    }

    /**
     * Same flow as payByAlipay, except the server returns a WxPayReq that is passed to the shared
     * WechatPayer instance.
     */
    public void payByWechat(int password) {
        mModel.wechatpay(orderDetail.getSn(), password, getPayType())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showWechatLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideWechatLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WxPayReq>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WxPayReq> value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }
                        if (value.getResult() == null) {
                            return;
                        }

                        startWechatPay(value.getResult());
                    }
                });
    }

    private void startWechatPay(WxPayReq result) {

        // Uses the singleton payer, so the callback given here is what receives this payment's
        // outcome; cancel and error show the same failure message.
        WechatPayer.getInstance().pay(result, new WechatPayer.WechatPayCallback() {
            @Override
            public void onSuccess() {
                mRootView.showMessage("支付成功");
                loadOrderDetail(orderDetail.getId());
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("支付失败");
            }

            @Override
            public void onError(int error_code) {
                mRootView.showMessage("支付失败");
            }
        });
    }

    /**
     * Wallet payment entry with two gates read from the cached user under "user_cache":
     * certification must equal 1, otherwise a confirm popup routes to the name-auth screen and
     * nothing else happens. Then a pay code must be set (value 1), which opens a password popup
     * showing the formatted order amount; otherwise it routes to the pay-password screen with TYPE
     * 1.
     */
    public void onPayClicked(int payType) {
        User user = (User) DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
        if (user.getIs_certification() != 1) {
            // 未认证跳转到认证页面
            new XPopup.Builder(mRootView.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(mRootView.getActivity(), "实名认证", "请进行实名认证", "去认证", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ARouter.getInstance().build("/account/NameAuthEditActivity")
                                    .navigation(mRootView.getActivity());
                        }
                    })).show();
            return;
        }

        if (user.getSet_pay_code() == 1) {
            new XPopup.Builder(mRootView.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new InputPswPopup(mRootView.getActivity(), TextFormatter.formatPrice(orderDetail.getAmount()), "", new InputPswPopup.PasswordCallback() {
                        @Override
                        public void onPswInput(String input) {
                            // The typed password and the caller's payType are forwarded unchanged
                            // with the loaded order's sn.
                            walletPay(orderDetail.getSn(), payType, input);
                        }

                        @Override
                        public void onDismiss(boolean isModify) {

                        }
                    })).show();
        } else {
            // 跳转到设置交易密码
            ARouter.getInstance().build("/account/ModifyPayPswActivity")
                    .withInt("TYPE", 1)
                    .navigation(mRootView.getActivity());
        }
    }

    /**
     * Sends the caller's payType and, separately, the order-type-based value from getPayType; on
     * success a message is shown and the order reloaded.
     */
    private void walletPay(String orderSn, int payType, String password) {
        mModel.wallterPay(orderSn, payType, getPayType(), password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showWalletLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideWalletLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }
                        mRootView.showMessage("支付成功");
                        loadOrderDetail(orderDetail.getId());
                    }
                });
    }

    /**
     * Opens the logistics screen for one good, using the first ShopAddress row in items; obj must
     * be an OrderGood, since it is cast without a check.
     */
    public void openLogistics(Object obj){
        ShopAddress shopAddress = null;
        // With an empty list there is no address to pass, so the method returns before the cast.
        if (items.size() > 0) {
            for (Object object : items) {
                if (object instanceof ShopAddress) {
                    shopAddress = (ShopAddress) object;
                    break;
                }
            }
        }else{
            return;
        }
        // no address in the list: nothing to show
        if (shopAddress == null) {
            return;
        }

        OrderGood orderGood = (OrderGood) obj;
        // The address travels as a whole object, with the order id from orderDetail and the
        // tracking fields from the tapped good.
        Intent intent = new Intent(mRootView.getActivity(), LogisticsActivity.class)
                .putExtra("ADDRESS", shopAddress)
                .putExtra("ORDERID", orderDetail.getId())
                .putExtra("ID", orderGood.getExpressId())
                .putExtra("EXPRESSNO", orderGood.getExpress_no())
                .putExtra("EXPRESSNAME", orderGood.getExpress_type());

        mRootView.launchActivity(intent);
    }

    /**
     * Confirms receipt for a single good, then reloads using that good's order_id rather than
     * orderDetail.
     */
    public void confirmReceipt(OrderGood orderGood) {
        mModel.confirmReceipt(orderGood.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showReceiptLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideReceiptLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (!value.isSuccess()) {
                            mRootView.showMessage(value.msg);
                            return;
                        }
                        loadOrderDetail(orderGood.getOrder_id());
                    }
                });
    }

    /**
     * Maps the loaded order's type to the pay type sent with every payment request: type 4 gives
     * 24, any other type, for example 1, gives 5.
     */
    private int getPayType() {
        if (orderDetail.getType() == 4) {
            return 24;
        } else {
            return 5;
        }
    }

    /**
     * Each request has its own show/hide pair, but every pair currently calls the same showLoading
     * and hideLoading on the view.
     */
    private void showLoading() {
        mRootView.showLoading();
    }

    private void hideLoading() {
        mRootView.hideLoading();
    }

    private void showRecommendLoading() {
        mRootView.showLoading();
    }

    private void hideRecommendLoading() {
        mRootView.hideLoading();
    }

    private void showCancelLoading() {
        mRootView.showLoading();
    }

    private void hideCancelLoading() {
        mRootView.hideLoading();
    }

    private void showDeleteLoading() {
        mRootView.showLoading();
    }

    private void hideDeleteLoading() {
        mRootView.hideLoading();
    }

    private void showAlipayLoading() {
        mRootView.showLoading();
    }

    private void hideAlipayLoading() {
        mRootView.hideLoading();
    }

    private void showWechatLoading() {
        mRootView.showLoading();
    }

    private void hideWechatLoading() {
        mRootView.hideLoading();
    }

    private void showWalletLoading() {
        mRootView.showLoading();
    }

    private void hideWalletLoading() {
        mRootView.hideLoading();
    }

    private void showReceiptLoading() {
        mRootView.showLoading();
    }

    private void hideReceiptLoading() {
        mRootView.hideLoading();
    }

    /**
     * Runs the base teardown first, then drops the injected references the presenter still holds;
     * the adapter and items fields are not cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

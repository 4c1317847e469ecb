/*
 * Runs an order list and an after-sale list. It pages data from the model into one injected items
 * list that the injected adapter shows, and sends the adapter a matching notification after each
 * change to that list. Each order becomes a header row, its goods rows and a footer row, and the
 * row actions (cancel, Alipay, WeChat or wallet pay, confirm receipt, logistics, delete after-sale
 * record) find rows by their position in that layout. Each network call runs on the io scheduler,
 * shows and hides the view's loading indicator on the main thread and is bound to the view
 * lifecycle. setLoadService must be called before any successful load or removal, because
 * updateEmptyState uses the load service.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.mvp.contract.OrderListContract;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.model.entity.Order;
import com.dravivia.module_mall.mvp.model.entity.OrderGood;
import com.dravivia.module_mall.mvp.model.entity.OrderSn;
import com.dravivia.module_mall.mvp.ui.activity.LogisticsActivity;
import com.dravivia.module_mall.mvp.ui.adapter.OrderListAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.dialog.InputPswPopup;
import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonres.pay.AlipayPayer;
import me.jessyan.linkui.commonres.pay.WechatPayer;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.linkui.commonsdk.model.enity.WxPayReq;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.FragmentScope
public class OrderListPresenter extends BasePresenter<OrderListContract.Model, OrderListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    OrderListAdapter adapter;
    /**
     * The injected row list, shared with the adapter. It holds OrderSn headers, OrderGood rows and
     * Order footers for orders, or AfterSale rows for the after-sale list.
     */
    @Inject
    List<Object> items;

    /**
     * Not injected. It stays null until setLoadService is called.
     */
    LoadService loadService;

    @Inject
    public OrderListPresenter(OrderListContract.Model model, OrderListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 replaces the list and later pages append to it. orderSn is passed to the model as a
     * filter.
     */
    public void loadOrderList(int page, int type, String orderSn) {
        // 10 is the page size requested from the model.
        mModel.getOrderlist(type, orderSn, page, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showOrderLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideOrderLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Order>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<Order>> response) {
                        if (response.isSuccess()) {
                            // A null result is treated as an empty page, so the size check and the
                            // loop below can run.
                            if (response.getResult() == null)
                                response.setResult(new ArrayList<>());
                            // Tells the view whether this page came back empty.
                            mRootView.setLoading(response.getResult().size() == 0);

                            // The list is cleared before oldSize is read, so for page 1 oldSize is
                            // 0.
                            if(page == 1){
                                items.clear();
                            }
                            int oldSize = items.size();
                            int num = 0;
                            // each order is flattened into a header row, its goods rows and a footer row
                            List<Object> tempList = new ArrayList<>();
                            // For example, orders with 2 goods and 0 goods give OrderSn, good,
                            // good, Order, OrderSn, Order, so num is 6.
                            for (Order order : response.getResult()) {
                                tempList.add(new OrderSn(order.getSn(), order.getType(),order.getCashback_msg()));
                                num++;
                                if(order.getItems()!=null&&order.getItems().size()>0){
                                    for (OrderGood good : order.getItems()) {
                                        // Copies the order's type onto each goods row, so a goods
                                        // row carries it without a lookup of its order.
                                        good.setType(order.getType());
                                        tempList.add(good);
                                        num++;
                                    }
                                }

                                // The footer is the Order itself. Its index is the orderPos that
                                // cancelOrder, the pay methods and updateOrderState expect.
                                tempList.add(order);
                                num++;
                            }

                            items.addAll(tempList);
                            // Page 1 refreshes everything because the list was cleared. Otherwise
                            // only the new range is announced: with oldSize 20 and num 6, rows 20
                            // to 25 are inserted.
                            if(page == 1){
                                adapter.notifyDataSetChanged();
                            }else{
                                adapter.notifyItemRangeInserted(oldSize,num);
                            }
                            updateEmptyState();
                        } else {
                            // On a failed response the list is left as it was and only the message
                            // is shown.
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showOrderLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideOrderLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * orderPos must be the index of an Order footer row. With state 10 the whole order group is
     * removed; otherwise its footer and goods rows are set to state 0.
     */
    public void cancelOrder(String orderSn,String remark,int state,int orderPos) {
        mModel.orderCancel(orderSn,remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showCancelLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideCancelLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            if (state == 10) {
                                removeOrderGroup(orderPos);
                            } else {
                                updateOrderState(orderPos, 0);
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showCancelLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideCancelLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The model returns an order string, which is handed to the Alipay SDK. orderPos and state are
     * carried through to onPayFinished.
     */
    public void payByAlipay(String orderSn, int tradeType, int type,final int orderPos,final int state) {
        mModel.alipay(orderSn,tradeType,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showAlipayLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideAlipayLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // A successful response with no order string ends here without any
                            // message.
                            if (response.getResult() == null)
                                return;
                            startAlipay(response.getResult(),orderPos,state);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showAlipayLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideAlipayLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only onSuccess updates the list, through onPayFinished. Error and cancel both show the
     * failure text, and onDealing does nothing.
     */
    private void startAlipay(String orderStr, final int orderPos, final int state) {
        new AlipayPayer(mRootView.getActivity3(), orderStr, new AlipayPayer.AlipayPayCallback() {
            @Override
            public void onSuccess() {
                mRootView.showMessage("支付成功");
                onPayFinished(orderPos,state);
            }

            @Override
            public void onError(int i) {
                mRootView.showMessage("支付失败");
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("支付失败");
            }

            @Override
            public void onDealing() {

            }
        }).pay();
    }

    /**
     * With state 10 the order group at orderPos is removed; any other state only asks the view to
     * hide its refresh, and the rows stay as they are.
     */
    public void onPayFinished(int orderPos, int state) {
        if (state == 10) {
            removeOrderGroup(orderPos);
        } else {
            mRootView.hideRefresh();
        }
    }

    /**
     * Same flow as payByAlipay, but the model returns a WxPayReq that is passed to WechatPayer.
     */
    public void payByWechat(String orderSn, int tradeType, int type,final int orderPos,final int state) {
        mModel.wechatpay(orderSn,tradeType,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showWechatLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideWechatLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WxPayReq>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WxPayReq> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<WxPayReq> response) {
                        if (response.isSuccess()) {
                            // A successful response with no request ends here without any message.
                            if (response.getResult() == null)
                                return;
                            startWechatPay(response.getResult(),orderPos,state);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showWechatLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideWechatLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void startWechatPay(WxPayReq wxPayReq,final int orderPos,final int state) {
        // As with Alipay, only onSuccess reaches onPayFinished, and error and cancel show the same
        // failure text.
        WechatPayer.getInstance().pay(wxPayReq, new WechatPayer.WechatPayCallback() {
            @Override
            public void onSuccess() {
                mRootView.showMessage("支付成功");
                onPayFinished(orderPos,state);
            }

            @Override
            public void onError(int i) {
                mRootView.showMessage("支付失败");
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("支付失败");
            }
        });
    }

    /**
     * Wallet payment goes through checks on the cached user: without certification a confirm popup
     * offers the name-auth screen; certified but without a pay code, the pay-password screen
     * opens; otherwise a password popup shows the formatted price. payType is passed to walletPay
     * as its type.
     */
    public void payOrder(String orderSn,int tradeType,long ordePrice,int orderPos,int state,int payType) {
        // The user is read from device data stored under the "user_cache" key.
        User user = (User) com.jess.arms.utils.DataHelper.getDeviceData(mRootView.getActivity3(), "user_cache");
        if (user.getIs_certification() == 1) {
            if (user.getSet_pay_code()==1) {
                (new XPopup.Builder(mRootView.getActivity3())
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter))
                        .asCustom(new InputPswPopup(mRootView.getActivity3(), TextFormatter.formatPrice(ordePrice),"", new InputPswPopup.PasswordCallback(){

                            @Override
                            public void onPswInput(String s) {
                                // Each entered password starts one walletPay request with the
                                // values captured from payOrder.
                                walletPay(orderSn,tradeType,payType,s,orderPos,state);
                            }

                            @Override
                            public void onDismiss(boolean b) {

                            }
                        })).show();
            } else {
                // Opens the pay-password screen with TYPE 1 instead of paying.
                ARouter.getInstance().build("/account/ModifyPayPswActivity").withInt("TYPE",1).navigation(mRootView.getActivity3());
            }
        } else {
            (new XPopup.Builder(mRootView.getActivity3())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter))
                    .asCustom(new ConfirmPopup(mRootView.getActivity3(), "实名认证",
                            "请进行实名认证", "去认证",new ConfirmPopup.ConfirmListener(){

                        @Override
                        public void onConfirm() {
                            // Only confirming opens the name-auth screen; dismissing the popup
                            // does nothing.
                            ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(mRootView.getActivity3());
                        }
                    })
                    ).show();
        }
    }

    /**
     * The entered password is sent with the order through the model. On success onPayFinished
     * runs, so state 10 removes the order group.
     */
    private void walletPay(String orderSn, int tradeType, int type, String pwd,final int orderPos,final int state) {
        mModel.wallterPay(orderSn,tradeType,type,pwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showWalletLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideWalletLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            onPayFinished(orderPos,state);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showWalletLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideWalletLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Here orderPos must be the index of an OrderGood row, not a footer, because the row is cast
     * to OrderGood and its id is sent.
     */
    public void confirmReceipt(int orderPos) {
        OrderGood good = (OrderGood) items.get(orderPos);
        mModel.confirmReceipt(good.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showReceiptLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideReceiptLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // On success the view is given status 4; the rows in items are not
                            // changed.
                            mRootView.showStatus(4);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showReceiptLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideReceiptLoading() throws Exception {
        mRootView.hideLoading();
    }

    // removes the rows of one order, from its footer at pos back to its header
    public void removeOrderGroup(int pos){
        // Counts rows from pos upward until it reaches an OrderSn header, header included.
        // Example: header at 5, goods at 6 and 7, footer at 8 give len 4 and start 5.
        int len = 0;
        // If no header is found, the loop stops at 0, len becomes pos + 1 and start becomes 0.
        for (int i=pos;i>=0;i--){
            len++;
            if(items.get(i) instanceof OrderSn){
                break;
            }
        }
        int start = pos-(len-1);
        // The same index is removed len times because each removal shifts the next row down into
        // start.
        for (int i=0;i<len;i++){
            items.remove(start);
        }
        // One range notification covers the whole group, which keeps adapter positions in step
        // with items.
        adapter.notifyItemRangeRemoved(start,len);
        updateEmptyState();
    }

    // updates the order footer and the goods rows directly above it
    public void updateOrderState(int orderPos, int i) {
        // Walks upward over OrderGood rows and stops at the first other row, normally the header.
        // Example: header 5, goods 6 and 7, footer 8: rows 7 and 6 are updated, pos reaches 5, is
        // moved back to 6, and rows 6 to 8 are notified.
        int pos = orderPos - 1;
        while (pos>=0){
            if(items.get(pos) instanceof OrderGood){
                OrderGood good = (OrderGood) items.get(pos);
                good.setState(i);
                items.set(pos,good);
            }else{
                // pos is moved back onto the first goods row, so the header is not part of the
                // changed range.
                pos+=1;
                break;
            }
            pos--;
        }
        // If goods rows reach index 0, the loop ends at -1, and this brings the range start back
        // to 0.
        if(pos<0){
            pos=0;
        }
        Order order = (Order) items.get(orderPos);
        order.setState(i);
        items.set(orderPos,order);
        // With no goods rows above the footer, pos equals orderPos and only the footer is
        // notified.
        adapter.notifyItemRangeChanged(pos,orderPos-pos+1);
    }

    // finds the order footer below the clicked goods row and opens its logistics
    public void openLogistics(int position, Object item) {
        ShopAddress address = null;
        // Scans down from the clicked row to the first Order footer. If no footer follows, nothing
        // is launched.
        for(int i=position;i<items.size();i++){
            if(items.get(i) instanceof Order){
                Order order = (Order) items.get(i);
                address = new ShopAddress();
                address.setProvince(order.getProvince());
                address.setCity(order.getCity());
                address.setArea(order.getArea());
                address.setAddress(order.getAddress());
                address.setTruename(order.getUser_name());
                address.setMobile(order.getUser_phone());
                // item must be the clicked OrderGood; its express fields go into the intent, while
                // the address and order id come from the footer.
                OrderGood good = (OrderGood) item;
                Intent intent = new Intent(mRootView.getActivity3(), LogisticsActivity.class)
                        .putExtra("ADDRESS",address)
                        .putExtra("ORDERID",order.getId())
                        .putExtra("ID",good.getExpressId())
                        .putExtra("EXPRESSNO",good.getExpress_no())
                        .putExtra("EXPRESSNAME",good.getExpress_type());
                mRootView.launchActivity(intent);
                // Stops after the first footer, which belongs to the clicked row's order.
                break;
            }
        }

    }

    /**
     * Needs loadService to be set. An empty list shows EmptyCallback, and any rows show the
     * content.
     */
    private void updateEmptyState(){
        if(items.size()>0){
            loadService.showSuccess();
        }else{
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * Each AfterSale record is one row. Page 1 replaces the list and later pages append, with a
     * page size of 10.
     */
    public void loadAfterSaleList(int page, String orderSn) {
        mModel.getAfterSaleList(orderSn,page,10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showAfterSaleLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideAfterSaleLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AfterSale>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AfterSale>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<AfterSale>> response) {
                        if (response.isSuccess()) {
                            if(response.getResult()==null){
                                response.setResult(new ArrayList<>());
                            }
                            // Tells the view whether the page size differs from 10, for example 7
                            // records give true and 10 give false.
                            mRootView.setLoading(response.getResult().size() != 10);
                            if(page==1){
                                items.clear();
                            }
                            // start is read after the page-1 clear, so the insert range begins
                            // right after the existing rows.
                            int start = items.size();
                            items.addAll(response.getResult());
                            if(page == 1){
                                adapter.notifyDataSetChanged();
                            }else{
                                adapter.notifyItemRangeInserted(start,response.getResult().size());
                            }
                            updateEmptyState();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showAfterSaleLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideAfterSaleLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * id is the row index in items, not the record id; the record id sent to the model comes from
     * the AfterSale at that index.
     */
    public void deleteRefundLog(int id) {
        AfterSale sale = (AfterSale) items.get(id);
        mModel.delRefundLog(sale.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDeleteLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideDeleteLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // id is an int, so remove(int) is called and removes by index rather
                            // than by object.
                            items.remove(id);
                            adapter.notifyItemRemoved(id);
                            updateEmptyState();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showDeleteLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideDeleteLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Must be called before loads or removals complete, because updateEmptyState calls this
     * service.
     */
    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are cleared; adapter and items are left
        // as they are.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

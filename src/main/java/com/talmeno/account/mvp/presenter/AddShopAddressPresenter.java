/*
 * Adds, edits and deletes shop shipping addresses through the model and tells other screens about
 * the change over the simple EventBus. Each request runs on the io scheduler. The view's loading
 * indicator is shown when the request subscribes and hidden in doFinally on the main thread,
 * whether the call succeeds, fails or is disposed with the view's lifecycle. On success the screen
 * posts under the "accountShopAddressActivity/refresh" tag and closes. On a failed response it
 * only shows response.msg and stays open, and thrown errors go to the RxErrorHandler.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.AddShopAddressContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 添加编辑发货地址
 */
@com.jess.arms.di.scope.ActivityScope
public class AddShopAddressPresenter extends BasePresenter<AddShopAddressContract.AddShopAddressModel2, AddShopAddressContract.AddShopAddressView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;

    @Inject
    public AddShopAddressPresenter(AddShopAddressContract.AddShopAddressModel2 model, AddShopAddressContract.AddShopAddressView view) {
        super(model, view);
    }

    /**
     * All fields go to the model unchanged and in this order; the presenter checks none of them,
     * so callers must validate input before calling.
     */
    public void addAddress(String name,
                    String phone,
                    String provinceCode,
                    String cityCode,
                    String areaCode,
                    String address,
                    String zip,
                    String lat,
                    String lng,
                    int is_default,
                    int address_type){
        // The second subscribeOn only moves the doOnSubscribe hook, and with it showLoading, onto
        // the main thread; the request itself stays on io.
        mModel.addShopAddress(name,phone,provinceCode,cityCode,areaCode,address,zip,lat,lng,is_default,address_type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showAddLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideAddLoading())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onAddResult((BaseResponse) o);
                }

                public void onAddResult(BaseResponse<Object> response) {
                    if (response.isSuccess()) {
                        // Posting the Integer 1 under the refresh tag reaches only subscribers
                        // registered for that tag; it is posted before killMyself so the listing
                        // can reload as this screen closes.
                        EventBus.getDefault().post(1, "accountShopAddressActivity/refresh");
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    /**
     * Called from doOnSubscribe on the main thread and paired with hideAddLoading in doFinally, so
     * the indicator is hidden on success, error and disposal alike.
     */
    private void showAddLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAddLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Takes the same fields as addAddress plus msg_id, which names the address to change, and
     * passes them to the model in this order.
     */
    public void editAddress(String msg_id,
                     String accept_name,
                     String mobile,
                     String province_id,
                     String city_id,
                     String district_id,
                     String content,
                     String zip,
                     String lat,
                     String lng,
                     int is_default,
                     int address_type){
        mModel.editShopAddress(msg_id,accept_name,mobile,province_id,city_id,district_id,content,zip,lat,lng,is_default,address_type)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showEditLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideEditLoading())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onEditResult((BaseResponse) o);
                }

                public void onEditResult(BaseResponse<Object> response) {
                    if (response.isSuccess()) {
                        EventBus.getDefault().post(1, "accountShopAddressActivity/refresh");
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    private void showEditLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideEditLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only the id is sent; on success the same shopId, captured by the subscriber, is reused for
     * the delete event.
     */
    public void deleteAddress(String shopId){
        mModel.delShopAddress(shopId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showDeleteLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideDeleteLoading())
            .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onDeleteResult((BaseResponse) o);
                }

                public void onDeleteResult(BaseResponse<Object> response) {
                    if (response.isSuccess()) {
                        EventBus.getDefault().post(1, "accountShopAddressActivity/refresh");
                        // The deleted shopId is posted under its own tag after the refresh event,
                        // so listeners can drop that entry by id.
                        EventBus.getDefault().post(shopId, "accountShopAddressActivity/delete");
                        mRootView.killMyself();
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
     * Runs the base teardown first, then clears the injected references.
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

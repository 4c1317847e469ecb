/*
 * Pages through discount coupons for a fragment. loadDiscountCoupons fetches one page from the
 * model, replaces the injected coupons list when page is 1 and appends to it otherwise, gives
 * DiscountCouponAdapter the matching notify call, and then switches the LoadService between its
 * content and EmptyCallback states. setLoadService must run before the first reply arrives, since
 * the handler uses loadService without a null check. Requests run on io, are handled on the main
 * thread with the loading indicator shown, and are bound to the view's lifecycle.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.mvp.contract.DiscountCouponContract;
import com.talmeno.account.mvp.ui.adapter.DiscountCouponAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.DiscountCoupon;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MyDiscountCouponPresenter extends BasePresenter<DiscountCouponContract.Model, DiscountCouponContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    DiscountCouponAdapter adapter;
    @Inject
    List<DiscountCoupon> coupons;

    /**
     * Not injected; the view supplies it through setLoadService, and it decides between the
     * content and empty layouts after each reply.
     */
    LoadService loadService;

    @Inject
    public MyDiscountCouponPresenter(DiscountCouponContract.Model model, DiscountCouponContract.View2 rootView) {
        super(model, rootView);
    }

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * page is 1-based: page 1 starts the list over and any other value appends. The model call
     * takes no page size, so the check for 10 items below assumes the server's page holds 10.
     */
    public void loadDiscountCoupons(int page) {
        mModel.getDiscountCouponList(page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFinallyLoad())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleCoupons(response);
                    }

                    public void handleCoupons(BaseResponse<List<DiscountCoupon>> response) {
                        if (response.isSuccess()) {
                            // A successful reply with a null result is treated as an empty page,
                            // so the size and addAll calls below have a list to work on.
                            if (response.getResult() == null) {
                                response.setResult(new ArrayList<>());
                            }

                            // a page shorter than 10 items means there is no more data
                            mRootView.setRefreshing(response.getResult().size() != 10);

                            // Clearing happens only after a successful reply, so a failed refresh
                            // keeps the coupons already shown.
                            if (page == 1) {
                                coupons.clear();
                            }

                            // preSize marks where the new rows begin: with 10 coupons held and a
                            // page of 4, notifyItemRangeInserted(10, 4) is sent.
                            int preSize = coupons.size();
                            coupons.addAll(response.getResult());

                            if (page == 1) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(preSize, response.getResult().size());
                            }
                        }

                        // This check also runs when the reply reports failure, so coupons shown
                        // earlier keep the content layout, while an empty list shows
                        // EmptyCallback. A stream error never reaches here and leaves the
                        // LoadService state unchanged.
                        if (coupons.size() > 0) {
                            loadService.showSuccess();
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                });
    }

    private void onSubscribeLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onFinallyLoad() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

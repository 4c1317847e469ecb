/*
 * Pages through money coupons for a fragment, using the DiscountCoupon entity. loadMoneyCoupons
 * asks the model for one page of 10, resets the injected coupons list on page 1 and appends
 * otherwise, notifies MoneyCouponAdapter to match, and then switches the LoadService between
 * content and EmptyCallback. setLoadService must be called before any reply arrives, since the
 * handler uses loadService without a null check. Requests run on io, are handled on the main
 * thread with the view's loading indicator, and are bound to the view's lifecycle.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.mvp.contract.MoneyCouponContract;
import com.talmeno.account.mvp.ui.adapter.MoneyCouponAdapter;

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
public class MyMoneyCouponPresenter extends BasePresenter<MoneyCouponContract.Model, MoneyCouponContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    List<DiscountCoupon> coupons;
    @Inject
    MoneyCouponAdapter adapter;

    /**
     * Set by the view through setLoadService rather than injected; used after every reply to
     * choose the content or empty layout.
     */
    LoadService loadService;

    @Inject
    public MyMoneyCouponPresenter(MoneyCouponContract.Model model, MoneyCouponContract.View2 rootView) {
        super(model, rootView);
    }

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * The page size 10 sent here is the same 10 that the check below compares against, so a full
     * page means more may follow. page is 1-based, and page 1 replaces the list.
     */
    public void loadMoneyCoupons(int page) {
        mModel.getMoneyCoupons(page, 10)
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
                            // A successful null result becomes an empty list, so a null page
                            // counts as zero coupons and the later size and addAll calls work.
                            if (response.getResult() == null) {
                                response.setResult(new ArrayList<>());
                            }

                            // a page shorter than 10 items means there is no more data
                            mRootView.setRefreshing(response.getResult().size() != 10);

                            // Only a successful first page clears the list; later pages and failed
                            // replies leave earlier coupons in place.
                            if (page == 1) {
                                coupons.clear();
                            }
                            // New rows start at the old size: 20 coupons held plus a page of 10
                            // gives notifyItemRangeInserted(20, 10).
                            int preSize = coupons.size();
                            coupons.addAll(response.getResult());
                            if (page == 1) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(preSize, response.getResult().size());
                            }
                        }

                        // Runs for failed replies too: any coupons held keep the content layout,
                        // and none shows EmptyCallback. A stream error goes to RxErrorHandler and
                        // skips this step.
                        if (coupons.size()>0) {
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

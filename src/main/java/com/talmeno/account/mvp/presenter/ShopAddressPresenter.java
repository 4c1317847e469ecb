/*
 * Loads the shop address list page by page into an injected list and adapter, with a fixed page
 * size of 10. loadShopAddresses() requests one page. Page 1 replaces the list and refreshes the
 * whole adapter, while later pages are appended and only the new rows are announced. After each
 * successful page the LoadService shows either the content or the empty state. setLoadService()
 * must be called before the first successful response, since the LoadService is used without a
 * null check.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.mvp.contract.ShopAddressListContract;
import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShopAddressPresenter extends BasePresenter<ShopAddressListContract.Model, ShopAddressListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The adapter is notified of each change this presenter makes to shopAddresses.
     */
    @Inject
    ShopAddressAdapter adapter;
    @Inject
    List<ShopAddress> shopAddresses;
    LoadService loadService;

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    @Inject
    public ShopAddressPresenter(ShopAddressListContract.Model model, ShopAddressListContract.View2 rootView) {
        super(model, rootView);
    }


    public void loadShopAddresses(final int page) {
        // Page size 10 here must match the comparison below that decides the value passed to
        // setRefreshing.
        mModel.getShopAddree(page, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object response) {
                        handleResponse((BaseResponse<List<ShopAddress>>) response);
                    }

                    public void handleResponse(BaseResponse<List<ShopAddress>> response) {
                        if (response.isSuccess()) {
                            // A missing result is treated as an empty page, so the size checks
                            // below do not fail.
                            if (response.getResult() == null) {
                                response.setResult(new ArrayList<>());
                            }
                            // The view gets true when the page size differs from 10: 7 items gives
                            // true, and exactly 10 gives false.
                            mRootView.setRefreshing(response.getResult().size() != 10);
                            if (page == 1)
                                shopAddresses.clear();
                            // oldSize is taken after any clear and before the append. With 10 rows
                            // already shown and a second page of 4, rows 10 to 13 are reported as
                            // inserted.
                            int oldSize = shopAddresses.size();
                            shopAddresses.addAll(response.result);
                            if (page == 1) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(oldSize, response.getResult().size());
                            }
                            // The state depends on the whole list, not on this page, so an empty
                            // later page keeps the content view.
                            if (shopAddresses.size() > 0) {
                                loadService.showSuccess();
                            } else {

                                loadService.showCallback(EmptyCallback.class);
                            }

                        } else {
                            mRootView.showMessage(response.msg);
                        }

                    }
                });
    }

    /**
     * The view's loading indicator is shown at subscribe and hidden in doFinally, whatever the
     * outcome.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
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

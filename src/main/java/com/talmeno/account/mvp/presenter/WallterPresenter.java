/*
 * Loads the wallet summary and the money history for the wallet screen. loadWallter() caches the
 * returned Wallter under wallter_cache and hands it to the view. It also copies the balance into
 * the cached User under user_cache. loadMoneyHistory() replaces the injected history list with the
 * returned entries, refreshes the adapter and switches the LoadService between content and the
 * empty state. The two requests do not depend on each other, but setLoadService() must be called
 * before a history response with a list arrives.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.mvp.contract.WalletContract;
import com.talmeno.account.mvp.model.entity.MoneyHistory;
import com.talmeno.account.mvp.model.entity.Wallter;
import com.talmeno.account.mvp.ui.adapter.MoneyHistoryAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WallterPresenter extends BasePresenter<WalletContract.Model, WalletContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Backs the money history adapter; this presenter clears and refills it on each history load
     * rather than appending.
     */
    @Inject
    List<MoneyHistory.History> history;
    @Inject
    MoneyHistoryAdapter adapter;
    LoadService loadService;


    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    @Inject
    public WallterPresenter(WalletContract.Model model, WalletContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadWallter() {
        mModel.getWallter()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showWallterLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(WallterPresenter::hideWallterLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleWallterResponse((BaseResponse<Wallter>) baseResponse);
                    }

                    public void handleWallterResponse(BaseResponse<Wallter> response) {
                        if (response.isSuccess()) {
                            // A successful response must carry a result, because wallter is read
                            // for its balance below without a null check.
                            Wallter wallter = response.result;
                            DataHelper.saveDeviceData(mRootView.getActivity(), "wallter_cache", wallter);
                            mRootView.showWallter(wallter);
                            // The cached User is read back, given the new balance and saved again,
                            // so a user must already be cached under user_cache.
                            User user=DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
                            user.setMoney(wallter.getBalance());
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache",user);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    public void loadMoneyHistory() {
        mModel.getMoneyHistory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showHistoryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(WallterPresenter::hideHistoryLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleHistoryResponse((BaseResponse<MoneyHistory>) baseResponse);
                    }

                    public void handleHistoryResponse(BaseResponse<MoneyHistory> response) {
                        // The history handler does not check isSuccess. Only a missing result or
                        // list stops it, and in that case the list and LoadService stay as they
                        // were.
                        if (response.getResult() == null || response.getResult().getList() == null) {
                            return;
                        }
                        // The whole list is replaced, so a response with an empty list clears the
                        // screen and shows the empty state.
                        history.clear();
                        history.addAll(response.getResult().getList());
                        adapter.notifyDataSetChanged();
                        if (history.size() > 0) {
                            loadService.showSuccess();
                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                });
    }

    /**
     * All four hooks only fit the doOnSubscribe and doFinally shapes and do no work, so neither
     * request shows a loading indicator.
     */
    private static void showHistoryLoading(Disposable disposable) throws Exception {

    }

    private static void showWallterLoading(Disposable disposable) throws Exception {

    }

    private static void hideHistoryLoading() throws Exception {

    }

    private static void hideWallterLoading() throws Exception {

    }

    @Override
    public void onDestroy() {
        // Injected references are cleared after the base cleanup; history, adapter and loadService
        // keep their values.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

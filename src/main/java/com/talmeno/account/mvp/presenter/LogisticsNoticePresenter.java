/*
 * Loads pages of logistics notices through ExpressNoticeContract.Model, merges them into the
 * injected mNotices list and notifies the injected mAdapter. A page number of 1 replaces the list,
 * while any other page appends to it. After each successful page the LoadService given through
 * setLoadService switches between its content and empty states, so setLoadService must be called
 * before the first successful response arrives. The view's loading indicator is shown when the
 * request subscribes and hidden when it ends.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.mvp.contract.ExpressNoticeContract;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;
import com.talmeno.account.mvp.ui.adapter.LogisticsNoticeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LogisticsNoticePresenter extends BasePresenter<ExpressNoticeContract.Model,
        ExpressNoticeContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    LogisticsNoticeAdapter mAdapter;
    @Inject
    List<LogisticsNotice> mNotices;

    @Inject
    public LogisticsNoticePresenter(ExpressNoticeContract.Model model, ExpressNoticeContract.View2 view) {
        super(model, view);
    }

    /**
     * Set from outside rather than injected; it stays null until setLoadService is called.
     */
    LoadService loadService;

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    public void loadNotices(final int pageNum, final int pageSize) {
        mModel.expressNoticelist(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LogisticsNotice>>>(mErrorHandler) {
                    public void handleResponse(BaseResponse<List<LogisticsNotice>> response) {
                        if (response.isSuccess()) {
                            // A null result is replaced with an empty list so the size checks and
                            // addAll below still work.
                            if (response.getResult() == null) response.setResult(new ArrayList<>());
                            // a page shorter than pageSize means there is nothing more to load
                            mRootView.setRefreshing(response.getResult().size() != pageSize);
                            if (pageNum == 1) {
                                mNotices.clear();
                            }
                            // The size is taken after any clear and before addAll, so it is the
                            // index where the new page starts: with 20 items and a page of 10,
                            // positions 20 to 29 are reported as inserted.
                            int previousSize = mNotices.size();
                            mNotices.addAll(response.getResult());
                            if (pageNum == 1) {
                                // A first page may shrink or replace every row, so the whole data
                                // set is refreshed instead of a range.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.notifyItemRangeInserted(previousSize, response.getResult().size());
                            }
                            // This checks the whole list, not the current page, so an empty later
                            // page keeps the content state.
                            if (mNotices.size() > 0) {
                                loadService.showSuccess();
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else
                            mRootView.showMessage(response.msg);
                    }

                    @Override
                    public void onNext(BaseResponse<List<LogisticsNotice>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the injected references are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

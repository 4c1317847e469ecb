/*
 * Loads the paged after-sale order list and deletes single entries, keeping an injected list, its
 * adapter and a LoadService status view in step. Each request runs on the io scheduler and shows
 * the view's loading indicator on the main thread when subscribed. Results arrive on the main
 * thread, the indicator is hidden when the request ends, and the request is bound to the view's
 * lifecycle. Every change to afterSaleList is followed by a matching adapter notification and then
 * updateEmptyView, so setLoadService must be called before any response arrives.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.jess.arms.mvp.BasePresenter;
import com.kingja.loadsir.core.LoadService;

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

/**
 * 售后订单
 */
@com.jess.arms.di.scope.ActivityScope
public class AfterSaleOrderPresenter extends BasePresenter<AfterSaleContract.Model, AfterSaleContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    AfterSaleAdapter adapter;
    /**
     * Rows shown by the adapter; positions passed to deleteRefundLog and to the adapter
     * notifications index into this list.
     */
    @Inject
    List<AfterSale> afterSaleList;
    /**
     * Set only through setLoadService, not injected; updateEmptyView dereferences it on every
     * successful load or delete.
     */
    LoadService loadService;

    @Inject
    public AfterSaleOrderPresenter(AfterSaleContract.Model model, AfterSaleContract.View2 view) {
        super(model, view);
    }

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * 加载售后订单分页数据
     *
     * @param page  页码
     * @param state 状态
     */
    public void loadAfterSaleList(final int page, String state) {
        // Requests pages of 10 rows. The first subscribeOn puts the network call on io, while the
        // later mainThread subscribeOn makes doOnSubscribe, and so showLoading, run on the main
        // thread.
        mModel.getAfterSaleList(state, page, 10).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse<List<AfterSale>> response = (BaseResponse<List<AfterSale>>) value;
                        // A null result is treated as an empty page. setRefreshing receives true
                        // when fewer than 10 rows arrive: a page of 7 marks the end, while exactly
                        // 10 allows another load.
                        if (response.isSuccess()) {
                            if (response.getResult() == null) {
                                response.setResult(new ArrayList<>());
                            }
                            // 最后一页
                            mRootView.setRefreshing(response.getResult().size() == 10 ? false : true);
                            // Page 1 replaces the list and rebinds everything; later pages append,
                            // e.g. 20 existing rows plus 6 new ones give
                            // notifyItemRangeInserted(20, 6).
                            if (page == 1) {
                                afterSaleList.clear();
                            }
                            int lastSize = afterSaleList.size();
                            afterSaleList.addAll(response.getResult());
                            if (page == 1) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(lastSize, response.getResult().size());
                            }
                            updateEmptyView();

                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * 删除订单
     */
    public void deleteRefundLog(final int position) {
        // position must index afterSaleList at call time. The same index is removed locally only
        // after the server confirms, so the row stays when the request fails or is rejected.
        mModel.delRefundLog(afterSaleList.get(position).getId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDeleteLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideDeleteLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse response = (BaseResponse) value;
                        if (response.isSuccess()) {
                            afterSaleList.remove(position);
                            adapter.notifyItemRemoved(position);
                            updateEmptyView();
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
     * Switches between content and the shared empty state depending on whether any rows remain,
     * e.g. after the last row is deleted.
     */
    private void updateEmptyView() {
        if (afterSaleList.size() > 0) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * After the base teardown, drops the references to the error handler, app manager, image
     * loader and application; the adapter and list are left as they are.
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

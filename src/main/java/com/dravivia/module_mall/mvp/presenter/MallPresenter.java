/*
 * Drives a screen whose single list holds a MallHead at index 0 followed by Good rows. loadBanner
 * starts a chain: every response or error of the banner request leads to loadCategories, and every
 * response or error of that request leads to loadGoodList(1, 10). One call therefore refreshes
 * banners, categories and the first page of goods, in that order. Banner and category results are
 * written into the header at items.get(0) and shown with notifyItemChanged(0), while goods are
 * appended after it. The LoadService given to setLoadService is switched to success when the goods
 * request ends.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.model.entity.MallHead;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.utils.ListUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MallPresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * The banner and category handlers cast items.get(0) to MallHead, so index 0 must hold one;
     * loadGoodList adds Good rows after it.
     */
    @Inject
    List<Object> items;
    @Inject
    MallAdapter mallAdapter;

    MallHead mallHead;

    /**
     * Must be assigned through setLoadService before a goods response or error arrives, because
     * both goods handlers call showSuccess on it.
     */
    LoadService loadService;

    @Inject
    public MallPresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    public void setLoadService(LoadService mLoadService) {
        this.loadService = mLoadService;
    }

    /**
     * Requests the category list. The hooks onCategorySubscribe and onCategoryFinally have empty
     * bodies, so this request does not toggle the loading indicator.
     */
    public void loadCategories() {
        // The chain is bound to the view's lifecycle, so it ends when the view is
        // destroyed.
        mModel.getCateList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onCategorySubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onCategoryFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Cate>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<Cate>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<Cate>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse.getResult() == null) {
                                // A null result skips the header update but still continues to
                                // the goods load.
                                loadGoodList(1, 10);
                                return;
                            }
                            ((MallHead) items.get(0)).cateList = ListUtils.partition(listBaseResponse.getResult(), 5);
                            // Only row 0 is refreshed, because the categories live in the header;
                            // the result is stored there after passing through ListUtils.partition
                            // with 5.
                            mallAdapter.notifyItemChanged(0);
                        } else {
                            // A failed category response shows its message but still falls through
                            // to the goods load below, so the chain continues.
                            mRootView.showMessage(listBaseResponse.msg);
                        }
                        loadGoodList(1, 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the error handler's default handling, a transport error still
                        // continues the chain with the first page of goods.
                        super.onError(e);
                        loadGoodList(1, 10);
                    }
                });
    }

    /**
     * Requests banners of the given type and stores them in the header. Unlike the category load,
     * a failed response shows no message. Any response or error continues with loadCategories.
     */
    public void loadBanner(int bannerType) {
        mModel.getBanner(bannerType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onBannerSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onBannerFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonBanner>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<CommonBanner>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<CommonBanner>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            ((MallHead) items.get(0)).bannerList = listBaseResponse.getResult();
                            // The result is assigned as it arrives, so a successful response with
                            // a null result stores null in bannerList before row 0 is refreshed.
                            mallAdapter.notifyItemChanged(0);
                        }
                        loadCategories();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadCategories();
                    }
                });

    }


    /**
     * These hooks and the category ones have empty bodies, so only the goods request calls
     * showLoading and hideLoading.
     */
    private static void onBannerSubscribe(Disposable disposable) throws Exception {

    }

    private static void onBannerFinally() throws Exception {

    }

    /**
     * Uses the same paging scheme as MallListPresenter, but the header row stays in place because
     * page 1 removes only Good entries.
     */
    public void loadGoodList(int page, int pageSize) {
        mModel.getGoodList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//交给主线程,做结束加载动画操作
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<Good>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<Good>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse.getResult() == null) {
                                listBaseResponse.setResult(new ArrayList<>());
                            }
                            // The argument is true unless exactly 10 goods came back, regardless
                            // of pageSize: for example, 6 goods give true.
                            mRootView.setLoading(listBaseResponse.getResult().size() != 10);
                            if (page == 1) {
                                // Only page 1 calls hideRefresh on the view; later pages leave
                                // that state alone.
                                mRootView.hideRefresh();
                                // Removing through the iterator keeps the header and any other
                                // non-Good rows: for example, [header, 10 goods] becomes [header]
                                // before the new page is added.
                                Iterator<Object> iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next() instanceof Good) {
                                        iterator.remove();
                                    }

                                }
                            }
                            // The insert position counts the header: with the header and 10 goods
                            // shown, page 2's items are inserted starting at position 11.
                            int itemStartPos = items.size();
                            items.addAll(listBaseResponse.result);
                            if (page == 1) {
                                // Page 1 uses a full refresh because the removed Good rows were
                                // not reported one by one.
                                mallAdapter.notifyDataSetChanged();
                            } else {
                                mallAdapter.notifyItemRangeInserted(itemStartPos, listBaseResponse.getResult().size());
                            }
                        } else {
                            // A failed response shows its message and leaves items unchanged.
                            mRootView.showMessage(listBaseResponse.msg);
                        }
                        // Called after both success and failure responses; a transport error
                        // calls it from onError.
                        loadService.showSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error also switches the load service to success, matching
                        // the response path.
                        loadService.showSuccess();
                    }
                });
    }


    private static void onCategorySubscribe(Disposable disposable) throws Exception {
    }

    private static void onCategoryFinally() throws Exception {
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
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Runs paged goods searches by keyword, price range and sort order, and keeps the injected result
 * list and MallSearchAdapter in step with the pages received. Every request asks for 10 items:
 * page 1 replaces the results and later pages append. The loading indicator is toggled on the main
 * thread around each request, and the request is disposed with the view's lifecycle. After a
 * successful response, the LoadService given to setLoadService shows either the content or the
 * EmptyCallback state, so it must be set before the first successful response.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodSearchContract;
import com.dravivia.module_mall.mvp.model.entity.SearchGood;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;
import com.jess.arms.di.scope.ActivityScope;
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
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MallSearchPresenter extends BasePresenter<GoodSearchContract.Model, GoodSearchContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    List<SearchGood> searchResults;
    @Inject
    MallSearchAdapter searchAdapter;

    /**
     * Assigned by setLoadService and read only in the success branch of searchGoods.
     */
    LoadService loadService;

    @Inject
    public MallSearchPresenter(GoodSearchContract.Model model, GoodSearchContract.View2 rootView) {
        super(model, rootView);
    }

    public void setLoadService(LoadService mLoadService) {
        this.loadService = mLoadService;
    }


    /**
     * keywords, minPrice, maxPrice and sort are handed to the model as given, with the page size
     * fixed at 10.
     */
    public void searchGoods(int page, String keywords, String minPrice, String maxPrice, int sort) {
        mModel.goodSearch(page, 10, keywords, minPrice, maxPrice, sort)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//交给主线程,做结束加载动画操作
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchGood>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<SearchGood>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<SearchGood>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse.getResult() == null) {
                                // A null result becomes an empty list, so a search that finds
                                // nothing on page 1 clears the results and leads to the empty
                                // state below.
                                listBaseResponse.setResult(new ArrayList<>());
                            }
                            // The argument is true unless exactly 10 results came back: 10 give
                            // false, 3 give true.
                            mRootView.setLoading(listBaseResponse.getResult().size() != 10);
                            if (page == 1) {
                                searchResults.clear();
                            }
                            // The insert position is read after the page-1 clear: with 10 results
                            // shown and 3 more on page 2, an insert of 3 is reported at position
                            // 10.
                            int itemStartPos = searchResults.size();
                            searchResults.addAll(listBaseResponse.result);
                            if (page == 1) {
                                searchAdapter.notifyDataSetChanged();
                            } else {
                                searchAdapter.notifyItemRangeInserted(itemStartPos, listBaseResponse.getResult().size());
                            }
                            // This checks the total list, not the page just received: an empty
                            // page 2 after a full page 1 still shows content, and only an empty
                            // first page shows EmptyCallback.
                            if (searchResults.size() > 0) {
                                loadService.showSuccess();
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            // A failed response only shows its message; the results and the load
                            // service state stay as they were.
                            mRootView.showMessage(listBaseResponse.msg);
                        }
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
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Loads pages of goods into the injected list that MallAdapter shows. Page 1 replaces the contents
 * and later pages append. Each call runs the request on an IO thread, toggles the view's loading
 * indicator on the main thread, and is disposed with the view's lifecycle. Through setLoading, the
 * view learns whether the page held exactly 10 items. The adapter gets a full refresh on page 1
 * and a range insert on later pages.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GoodListContract;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MallListPresenter extends BasePresenter<GoodListContract.Model, GoodListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    List<Good> goods;
    @Inject
    MallAdapter goodAdapter;

    @Inject
    public MallListPresenter(GoodListContract.Model model, GoodListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The subscriber captures page and uses it to choose between replacing and appending, so
     * callers pass 1 to reload and increasing numbers to page forward.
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
                                // A null result is treated as an empty page, so the size check and
                                // addAll below never see null.
                                listBaseResponse.setResult(new ArrayList<>());
                            }
                            // The argument is true whenever the page size differs from 10,
                            // whatever pageSize was requested: 10 items give false, while 4 items
                            // or an empty page give true.
                            mRootView.setLoading(listBaseResponse.getResult().size() != 10);
                            if (page == 1) {
                                goods.clear();
                            }
                            // The insert position is read after the page-1 clear and before
                            // addAll. For example, with 20 goods shown and 10 returned for page 3,
                            // an insert of 10 is reported at position 20.
                            int itemStartPos = goods.size();
                            goods.addAll(listBaseResponse.result);
                            if (page == 1) {
                                // Page 1 uses a full refresh because the clear removed rows that a
                                // range insert would not report.
                                goodAdapter.notifyDataSetChanged();
                            } else {
                                goodAdapter.notifyItemRangeInserted(itemStartPos, listBaseResponse.getResult().size());
                            }
                        } else {
                            // A failed response shows its message and leaves goods untouched.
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

/*
 * Loads recommended goods for a category id from the model, appends them to the injected goods
 * list shared with the injected adapter, and refreshes the adapter. The request runs on the io
 * scheduler, shows the view's loading indicator on subscription and hides it on termination, and
 * is disposed with the view's lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.HotGoodContract;
import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class PaySuccessPresenter extends BasePresenter<HotGoodContract.Model, HotGoodContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    /**
     * The goods list shared with the adapter; loadRecommendGoods only appends to it.
     */
    @Inject
    List<Good> goods;
    @Inject
    PaySuccessAdapter adapter;

    @Inject
    public PaySuccessPresenter(HotGoodContract.Model model, HotGoodContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Each call appends the returned goods without clearing, so calling it twice adds the same
     * recommendations again.
     */
    public void loadRecommendGoods(String gc_id) {
        mModel.goodsMoreRecommend(gc_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showRecommendLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    hideRecommendLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Good>> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<List<Good>> response) {
                        if (response.isSuccess()) {
                            // A successful response with no goods ends here without a message or
                            // refresh.
                            if (response.getResult() == null)
                                return;
                            goods.addAll(response.getResult());
                            // The whole list is refreshed, not only the appended range.
                            adapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private void showRecommendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideRecommendLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are cleared; goods and adapter are left
        // as they are.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

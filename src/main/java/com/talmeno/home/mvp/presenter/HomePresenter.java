/*
 * Loads the category list for the home screen into the shared cates list and then asks the view to
 * build its indicator and pager. loadCates runs the model call on an IO thread, delivers on the
 * main thread and is bound to the view's lifecycle through RxLifecycleUtils. Success replaces the
 * list contents, while a failed response or an error hides the loading state and shows a message.
 */
package com.talmeno.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.home.mvp.contract.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {

    @Inject
    RxErrorHandler errorHandler;     //错误处理

    @Inject
    Application application;

    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;

    @Inject
    com.jess.arms.integration.AppManager appManager;

    /**
     * Injected list shared by reference. loadCates clears and refills it in place instead of
     * replacing it, so every holder of the same reference sees the new categories.
     */
    @Inject
    List<Cate> cates;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the categories and, on success, refreshes cates before the view is told to rebuild.
     */
    public void loadCates(boolean clear) {
        mModel.getCateList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Cate>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Cate>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<Cate>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // A null result becomes an empty list, so the view is still
                            // initialised, just with no categories.
                            if (listBaseResponse.getResult() == null){
                                listBaseResponse.setResult(new ArrayList<>());
                            }
                            // The list is complete before either view call below runs, with
                            // initMagicIndicator called before initViewPager.
                            cates.clear();
                            cates.addAll(listBaseResponse.getResult());
                            mRootView.initMagicIndicator();
                            mRootView.initViewPager();
                        } else {
                            // A failed response ends the pull-to-refresh spinner and passes msg to
                            // showMessage. On error, the throwable's message is passed instead,
                            // which may be null.
                            mRootView.hideLoading();
                            mRootView.showMessage(listBaseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the injected error handler process the throwable
                        // before the view is updated.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Drops the four injected collaborators; the cates list is kept.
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

/*
 * Submits a single order evaluation through the model and closes the screen once the server
 * accepts it. The call runs on an IO thread, with the view's loading indicator shown on subscribe
 * and hidden when the stream ends. The response is handled on the main thread while bound to the
 * view lifecycle, and errors go to the injected RxErrorHandler.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.dravivia.module_mall.mvp.contract.OrderEvaluateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodEvaluatePresenter extends BasePresenter<OrderEvaluateContract.Model, OrderEvaluateContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GoodEvaluatePresenter(OrderEvaluateContract.Model model, OrderEvaluateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * images arrives as a single string and is forwarded as-is together with the grade and note.
     */
    public void submitEvaluate(String order_id, String goods_id, int grade, String note, String images) {
        mModel.orderEvaluate(order_id, goods_id, grade, note, images)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        // The server message is shown on both success and failure.
                        mRootView.showMessage(baseResponse.msg);
                        if (baseResponse.isSuccess()) {
                            // RESULT_OK is set before the screen closes, so the activity that
                            // started it sees the result; on failure the screen stays open for
                            // another try.
                            mRootView.getActivity().setResult(Activity.RESULT_OK);
                            mRootView.killMyself();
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
        // After the base teardown these injected helpers are released.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Fetches a group order's pay result, then either forwards to GroupOrderSuccessActivity or shows
 * the detail on the current screen. The request follows the module's pattern: the call runs on an
 * IO thread, loading is shown on subscribe and hidden when the stream ends on the main thread,
 * handling is bound to the view lifecycle, and errors are routed to the injected RxErrorHandler.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.content.Intent;

import com.dravivia.module_mall.mvp.contract.GroupPayResultContract;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.activity.group.GroupOrderSuccessActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GroupGoodResultPresenter extends BasePresenter<GroupPayResultContract.Model, GroupPayResultContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Stored through setLoadService for the view; this class never calls it itself.
     */
    LoadService loadService;

    @Inject
    public GroupGoodResultPresenter(GroupPayResultContract.Model model, GroupPayResultContract.View2 rootView) {
        super(model, rootView);
    }

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * The same id is sent to the model and, on the success screen path, forwarded as the ID extra.
     */
    public void loadPayResult(String id) {
        mModel.getPayResult(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupGoodDetail>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<GroupGoodDetail> stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    public void handleResponse(BaseResponse<GroupGoodDetail> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A null result does nothing further; doFinally still hides the
                            // loading state.
                            if (baseResponse.getResult() == null) {
                                return;
                            }
                            // Group state 2 launches the success screen with the same id under the
                            // extra ID and closes this one through killMyself. Any other state
                            // stays here and shows the detail.
                            if (baseResponse.getResult().getGroup().getState() == 2) {
                                mRootView.launchActivity(new Intent(mRootView.getActivity(), GroupOrderSuccessActivity.class).putExtra("ID", id));
                                mRootView.killMyself();
                            } else {
                                mRootView.showDetail(baseResponse.getResult());
                            }
                        } else {
                            // On failure only the server message is shown; the screen stays open
                            // without a detail.
                            mRootView.showMessage(baseResponse.msg);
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

}

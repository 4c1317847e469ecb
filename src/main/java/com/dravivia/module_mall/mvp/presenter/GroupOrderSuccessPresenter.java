/*
 * Fetches the group-buy detail that belongs to a pay serial number and passes it to the view's
 * showDetail. The loading indicator is shown while the request runs. A failed response shows the
 * server's message, and transport errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.GroupPayStatusContract;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.jess.arms.di.scope.ActivityScope;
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
public class GroupOrderSuccessPresenter extends BasePresenter<GroupPayStatusContract.Model, GroupPayStatusContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public GroupOrderSuccessPresenter(GroupPayStatusContract.Model model, GroupPayStatusContract.View2 view) {
        super(model, view);
    }


    public void loadPayResult(String paySN) {
        // paySN is sent unchanged. The request runs on io and the loading callbacks run on the
        // main thread, and the result is dropped if the view's lifecycle ends first.
        mModel.getPayResult(paySN)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupGoodDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupGoodDetail> result) {
                        if (result.isSuccess()) {
                            // A success with no body leaves the view unchanged and shows no
                            // message.
                            if (result.getResult() == null) {
                                return;
                            }

                            mRootView.showDetail(result.getResult());
                        } else mRootView.showMessage(result.msg);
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

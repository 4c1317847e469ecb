/*
 * Fetches the categories under a given parent id and copies them into the injected category list,
 * then notifies the injected ViewPager2 FragmentStateAdapter. Each call runs the request on an IO
 * thread and shows and hides the view's loading indicator on the main thread. The request is
 * disposed with the view's lifecycle. The list is changed in place rather than reassigned, so the
 * adapter sees the new contents only if it reads from that same list instance.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravivia.module_mall.mvp.contract.CateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Cate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MallCatePresenter extends BasePresenter<CateContract.Model, CateContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Cleared and refilled on each successful response that has a non-null result; the field
     * itself is never reassigned.
     */
    @Inject
    List<Cate> cateList;
    @Inject
    FragmentStateAdapter cateAdapter;

    @Inject
    public MallCatePresenter(CateContract.Model model, CateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The first subscribeOn sets the IO thread for the network call. The second one is the nearest
     * to doOnSubscribe, so showLoading runs on the main thread. doFinally hides the indicator
     * after success, error or disposal.
     */
    public void loadCateList(String parentId) {
        mModel.getCateList(parentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//交给主线程,做结束加载动画操作
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Cate>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<Cate>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<Cate>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // A successful response with a null result leaves the current list and
                            // the adapter untouched.
                            if (listBaseResponse.getResult() == null) {
                                return;
                            }
                            // Clearing before addAll makes the list an exact copy of the response:
                            // for example, 3 old categories and 5 new ones leave 5.
                            cateList.clear();
                            cateList.addAll(listBaseResponse.getResult());
                            cateAdapter.notifyDataSetChanged();
                        } else {
                            // A failed response only shows its message, and the list keeps its
                            // previous contents. Transport errors go to the
                            // ErrorHandleSubscriber's default handling instead.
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
        // Drops the references to the injected helpers after the base teardown; cateList and
        // cateAdapter are left as they are.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

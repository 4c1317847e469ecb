/*
 * Loads system notices page by page into an injected list and adapter, with page number and size
 * chosen by the caller. A successful page 1 replaces the list and refreshes the adapter; any other
 * page is appended and only the new rows are announced. A missing result counts as an empty page.
 * Afterwards the LoadService shows content or the empty state according to the whole list.
 * setLoadService() must run before the first successful response, because the LoadService is used
 * without a null check.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.mvp.contract.SysNoticeContract;
import com.talmeno.account.mvp.model.entity.SysNotice;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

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

@ActivityScope
public class SystemNoticePresenter extends BasePresenter<SysNoticeContract.Model, SysNoticeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    SysNoticeAdapter adapter;
    /**
     * The adapter notifications below describe changes made to this list.
     */
    @Inject
    List<SysNotice> notices;
    LoadService loadService;

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    @Inject
    public SystemNoticePresenter(SysNoticeContract.Model model, SysNoticeContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadNotices(int pageNum, int pageSize) {
        // Requests run on an io thread, the loading hooks and response handling run on the main
        // thread, and the subscription ends with the view's lifecycle.
        mModel.sysNoticeList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse<List<SysNotice>>) baseResponse);
                    }

                    public void handleResponse(BaseResponse<List<SysNotice>> response) {
                        if (response.isSuccess()) {
                            if (response.getResult() == null) {
                                response.setResult(new ArrayList<>());
                            }
                            // The value is true when the count differs from pageSize: with
                            // pageSize 20, 12 items gives true and 20 gives false.
                            mRootView.setRefreshing(response.getResult().size() != pageSize);
                            // pageNum and pageSize are captured by the subscriber, so the values
                            // of this call decide how its response is merged.
                            if (pageNum == 1)
                                notices.clear();
                            // With 20 notices shown and a second page of 5, old is 20 and rows 20
                            // to 24 are reported as inserted.
                            int old = notices.size();
                            notices.addAll(response.getResult());
                            if (pageNum == 1) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyItemRangeInserted(old, response.getResult().size());
                            }
                            if (notices.size() > 0) {
                                loadService.showSuccess();
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                        } else {
                            mRootView.showMessage(response.msg);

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

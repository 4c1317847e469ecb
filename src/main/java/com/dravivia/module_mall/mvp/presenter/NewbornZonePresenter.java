/*
 * Loads pages of grouped goods for a zone screen and appends them to the injected list behind
 * NewbornGroupAdapter, with page 1 replacing the contents. On each successful page it also passes
 * the response's background image, background colour and rule data to the view. Requests ask for
 * 10 items, run on an IO thread, toggle the loading indicator on the main thread, and are disposed
 * with the view's lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.NewbornZoneContract;
import com.dravivia.module_mall.mvp.model.entity.NewbornZone;
import com.dravivia.module_mall.mvp.ui.adapter2.NewbornGroupAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewbornZonePresenter extends BasePresenter<NewbornZoneContract.Model, NewbornZoneContract.View2> {
    @Inject
    RxErrorHandler errorHandler;


    /**
     * loadNewbornZone notifies this adapter after every change it makes to groupGoods.
     */
    @Inject
    NewbornGroupAdapter zoneAdapter;

    @Inject
    List<GroupGood> groupGoods;

    @Inject
    public NewbornZonePresenter(NewbornZoneContract.Model model, NewbornZoneContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 replaces the list and any other value appends.
     */
    public void loadNewbornZone(int page) {
        mModel.getNewbornZone(page, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//交给主线程,做结束加载动画操作
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewbornZone>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<NewbornZone> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<NewbornZone> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            if (listBaseResponse.getResult() == null) {
                                // A null result ends the handler with no list, loading-flag or
                                // background update.
                                return;
                            }
                            // The isMore flag in the response decides the argument, not the item
                            // count: isMore 0 gives setLoading(true), and any other value gives
                            // false.
                            mRootView.setLoading(listBaseResponse.getResult().getIsMore() == 0);
                            if (page == 1) {
                                groupGoods.clear();
                            }
                            // The insert position is read before addAll: with 10 groups shown and
                            // page 2 returning 10, an insert of 10 is reported at position 10.
                            int itemStartPos = groupGoods.size();
                            groupGoods.addAll(listBaseResponse.getResult().getList());
                            if (page == 1) {
                                zoneAdapter.notifyDataSetChanged();
                            } else {
                                zoneAdapter.notifyItemRangeInserted(itemStartPos, listBaseResponse.getResult().getList().size());
                            }

                            // The background and rule data are reapplied on every successful page,
                            // later pages included, so the view shows the values from the latest
                            // response.
                            mRootView.showRange(listBaseResponse.getResult().getBackgroundImg(), listBaseResponse.getResult().getBackgroundColor());
                            mRootView.showImages(listBaseResponse.getResult().getRule());
                        } else {
                            // A failed response shows its message; the list and the background
                            // stay unchanged.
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

}

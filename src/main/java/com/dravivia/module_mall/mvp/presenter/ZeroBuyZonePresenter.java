/*
 * Loads a paged list of zero-price group goods into an injected list that the adapter displays.
 * Each call to loadZeroBuyZone requests one page of 10 items. Page 1 also pushes the background
 * and rule to the view and replaces the list. Later pages append to the list and notify only the
 * inserted range. Loading is shown while the request runs, and the request is bound to the view's
 * lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import com.dravivia.module_mall.mvp.contract.ZeroBuyZoneContract;
import com.dravivia.module_mall.mvp.model.entity.NewbornZone;
import com.dravivia.module_mall.mvp.ui.adapter2.ZeroBuyZoneAdapter;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.ActivityScope
public class ZeroBuyZonePresenter extends BasePresenter<ZeroBuyZoneContract.Model, ZeroBuyZoneContract.ZeroBuyZoneView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ZeroBuyZoneAdapter adapter;
    /**
     * Accumulates every loaded page; it is emptied only when page 1 arrives.
     */
    @Inject
    List<GroupGood> groupGoods;

    @Inject
    public ZeroBuyZonePresenter(ZeroBuyZoneContract.Model model, ZeroBuyZoneContract.ZeroBuyZoneView rootView) {
        super(model, rootView);
    }

    /**
     * Pages are counted from 1, because only page 1 resets the list. The page size is fixed at 10.
     */
    public void loadZeroBuyZone(final int page){
        // The upstream request subscribes on io, while doOnSubscribe runs under the later
        // main-thread subscribeOn, so the loading calls touch the view on the main thread.
        mModel.getZeroBuyZone(page,10).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showZeroLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideZeroLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewbornZone>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewbornZone> response) {
                        if (response.isSuccess()) {
                            if(response.getResult()==null)return;
                            // The view gets true when isMore equals 0, and false for any other
                            // value.
                            mRootView.setLoadingVisible(response.getResult().getIsMore()==0);
                            if(page==1){
                                mRootView.showBuyResult(response.getResult().getBackgroundImg(),response.getResult().getBackgroundColor());
                                mRootView.showZoneGoods(response.getResult().getRule());
                                groupGoods.clear();
                            }
                            // Captured before the append so it marks where the new rows start. For
                            // example, with 10 rows held and 10 new ones, rows 10 to 19 are
                            // announced.
                            int pos = groupGoods.size();
                            groupGoods.addAll(response.getResult().getList());
                            // Page 1 replaced the whole list, so a full refresh is needed; later
                            // pages announce only the appended range.
                            if(page==1)adapter.notifyDataSetChanged();
                            else adapter.notifyItemRangeInserted(pos,response.getResult().getList().size());
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showZeroLoading(Disposable disposable)throws Exception {
        mRootView.showLoading();
    }
    private void hideZeroLoading()throws Exception {
        mRootView.hideLoading();
    }
}

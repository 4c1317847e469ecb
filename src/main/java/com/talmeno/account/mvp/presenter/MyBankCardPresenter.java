/*
 * Fills the bank-card list screen. loadBankCards resets the injected items list to a single fixed
 * String entry, notifies the injected UserBankAdapter, then fetches the card list on io and
 * inserts the result ahead of that entry on the main thread. removeBankCard deletes one row
 * locally and notifies the adapter of that single removal. Stream errors go to RxErrorHandler, and
 * replies that report failure show their msg.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.BankCardListContract;
import com.talmeno.account.mvp.model.entity.UserBank;
import com.talmeno.account.mvp.ui.adapter.UserBankAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyBankCardPresenter extends BasePresenter<BankCardListContract.Model, BankCardListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Holds both UserBank objects and one String entry, hence List<Object>; each change to it is
     * followed by a notify call on adapter.
     */
    @Inject
    List<Object> items;
    @Inject
    UserBankAdapter adapter;

    @Inject
    public MyBankCardPresenter(BankCardListContract.Model model, BankCardListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The String entry is shown before the request starts. Cards are later inserted at index 0 so
     * it stays last: two cards give [card1, card2, entry]. A failed reply or a null result leaves
     * only the entry.
     */
    public void loadBankCards() {
        items.clear();
        items.add("添加支付宝");
        adapter.notifyDataSetChanged();

        mModel.getBankCard()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFinallyLoad())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleBankCards(response);
                    }

                    // onNext passes the raw BaseResponse, which is treated here as carrying a
                    // List<UserBank>; a null result adds nothing and sends no notify.
                    public void handleBankCards(BaseResponse<List<UserBank>> response) {
                        if (response.isSuccess()) {
                            if (response.getResult() != null) {
                                items.addAll(0,response.result);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    private static void onSubscribeLoad(Disposable disposable) throws Exception {

    }
    private static void onFinallyLoad() throws Exception {

    }

    /**
     * Only the local list changes; no model call is made. position must be a valid index into
     * items, and notifyItemRemoved updates that one row instead of the whole list.
     */
    public void removeBankCard(int position) {
        items.remove(position);
        adapter.notifyItemRemoved(position);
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

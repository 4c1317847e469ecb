/*
 * Drives the bind-bank-card screen: it loads the user's real-name record, and binds, edits or
 * deletes the account through the model. Each request uses the same Rx chain: the call runs on the
 * io scheduler, the subscribe hook and results run on the main thread, cleanup happens in
 * doFinally, and disposal is tied to the view's lifecycle. A failed response reaches the view as
 * response.msg, while thrown errors go to the injected RxErrorHandler. After a successful bind,
 * edit or delete, the presenter reads, changes and saves the same "wallter_cache" entry on the
 * device, sets RESULT_OK and closes the activity.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.BankCardContract;
import com.talmeno.account.mvp.model.entity.AliAccount;
import com.talmeno.account.mvp.model.entity.NameAuth;
import com.talmeno.account.mvp.model.entity.Wallter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 绑定银行卡
 */
@ActivityScope
public class AddBankPresenter extends BasePresenter<BankCardContract.Model, BankCardContract.View2> {
    /**
     * Every ErrorHandleSubscriber below is built with this handler, so it must be injected before
     * any request starts; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddBankPresenter(BankCardContract.Model model, BankCardContract.View2 view) {
        super(model, view);
    }

    /**
     * Fetches the real-name record; on success the view gets response.getResult(), otherwise only
     * response.msg is shown and nothing else changes.
     */
    public void loadNameAuth(){
        // The first subscribeOn puts the network call on io; the later subscribeOn(mainThread)
        // only moves the doOnSubscribe hook, which runs on the scheduler of the subscribeOn below
        // it. observeOn lets onNext and doFinally touch the view, and bindToLifecycle disposes the
        // request when the view's lifecycle ends.
        mModel.getNameAuth()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showNameAuthLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideNameAuthLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onNameAuthResult((BaseResponse<NameAuth>) o);
                }

                public void onNameAuthResult(BaseResponse<NameAuth> response) {
                    if (response.isSuccess()) {
                        mRootView.showNameAuth(response.getResult());
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    /**
     * Sends the bank name together with the account. On success the cached Wallter takes
     * the returned account and goes back to the caller.
     */
    public void bindBankcard(String bankName,String accountId){
        mModel.bindBankcard(bankName,accountId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showBindLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideBindLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onBindResult((BaseResponse<AliAccount>) o);
                }

                public void onBindResult(BaseResponse<AliAccount> response) {
                    if (response.isSuccess()) {
                        mRootView.showMessage("添加成功");
                        // Reads the Wallter saved under "wallter_cache", replaces its Ali_account
                        // with the account the server returned and writes it back, so the cache
                        // and the Intent extra carry the same object.
                        Wallter wallter = (Wallter) DataHelper.getDeviceData(mRootView.getActivity(), "wallter_cache");
                        wallter.setAli_account(response.getResult());
                        DataHelper.saveDeviceData(mRootView.getActivity(), "wallter_cache", wallter);
                        // The updated Wallter goes back to the caller under the "WALLTER" key;
                        // setResult comes before killMyself so the result is in place when the
                        // activity finishes.
                        Intent intent = new Intent();
                        intent.putExtra("WALLTER",wallter);
                        mRootView.getActivity().setResult(Activity.RESULT_OK, intent);
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }
    /**
     * Changes the account identified by id to accountId. Unlike bindBankcard, no bank name is
     * sent, and the caller gets RESULT_OK without an Intent, so it has to reread "wallter_cache"
     * to see the new account.
     */
    public void editBankcard(String id,String accountId){
        mModel.editBankcard(id,accountId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showEditLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideEditLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onEditResult((BaseResponse<AliAccount>) o);
                }

                public void onEditResult(BaseResponse<AliAccount> response) {
                    if (response.isSuccess()) {
                        mRootView.showMessage("修改成功");
                        Wallter wallter = (Wallter) DataHelper.getDeviceData(mRootView.getActivity(), "wallter_cache");
                        wallter.setAli_account(response.getResult());
                        DataHelper.saveDeviceData(mRootView.getActivity(), "wallter_cache", wallter);
                        mRootView.getActivity().setResult(Activity.RESULT_OK);
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    /**
     * Only the account's id is sent for deletion.
     */
    public void deleteBankcard(String id){
        mModel.delBankcard(id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showDeleteLoading(disposable))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideDeleteLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber(errorHandler) {
                @Override
                public void onNext(Object o) {
                    onDeleteResult((BaseResponse) o);
                }

                public void onDeleteResult(BaseResponse response) {
                    if (response.isSuccess()) {
                        mRootView.showMessage("删除成功");
                        Wallter wallter = (Wallter) DataHelper.getDeviceData(mRootView.getActivity(), "wallter_cache");
                        // Ali_account is set to null and saved, so the cached Wallter matches the
                        // server; the RESULT_OK sent here carries no data.
                        wallter.setAli_account(null);
                        DataHelper.saveDeviceData(mRootView.getActivity(), "wallter_cache", wallter);
                        mRootView.getActivity().setResult(Activity.RESULT_OK);
                        mRootView.killMyself();
                    } else {
                        mRootView.showMessage(response.msg);
                    }
                }
            });
    }

    private static void showNameAuthLoading(Disposable disposable) throws Exception {

    }

    private static void hideNameAuthLoading() throws Exception {

    }

    private static void showBindLoading(Disposable disposable) throws Exception {

    }

    private static void hideBindLoading() throws Exception {

    }

    private static void showEditLoading(Disposable disposable) throws Exception {

    }

    private static void hideEditLoading() throws Exception {

    }

    private static void showDeleteLoading(Disposable disposable) throws Exception {

    }

    private static void hideDeleteLoading() throws Exception {

    }



    /**
     * super.onDestroy runs the base teardown first; the injected fields are then cleared so the
     * presenter keeps no reference to the Application or framework helpers after the screen is
     * gone.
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

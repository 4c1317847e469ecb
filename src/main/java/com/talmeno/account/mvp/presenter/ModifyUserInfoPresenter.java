/*
 * Saves profile edits and binds an inviter for the user-info screens. modifyUserInfo sends the
 * given fields to the model and, on success, merges every non-empty one into the User cached under
 * user_cache, then either calls killMyself or reports success to the view. bindSuperior sends the
 * user's id with an invite code, disables the triggering view while in flight, and on success
 * marks the user bound, caches it and calls killMyself. Both requests run on io, are handled on
 * the main thread, are bound to the view's lifecycle and send stream errors to RxErrorHandler.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.UserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyUserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ModifyUserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * modifyInfo takes sex before introduction, unlike this method's order, and receives null in
     * its fifth slot. A null or empty argument means the cached value is kept; sex must hold an
     * integer string because Integer.parseInt is applied to it.
     */
    public void modifyUserInfo(String nickname, String introduction, String sex, String avatar, String province, String city, String area) {
        // Unlike bindSuperior, the subscribe and finally hooks here do nothing, so no loading
        // indicator is shown for a profile edit.
        mModel.modifyInfo(nickname, sex, introduction, avatar, null, province, city, area)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeModify(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFinallyModify())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleModifyResponse(response);
                    }

                    public void handleModifyResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The cached User is changed field by field in place; each
                            // TextUtils.isEmpty check below lets an empty argument keep the cached
                            // value.
                            User user = (User) DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");

                            if (!TextUtils.isEmpty(nickname)) {
                                user.setNickname(nickname);
                            }

                            if (!TextUtils.isEmpty(introduction)) {
                                user.setIntroduction(introduction);
                            }

                            if (!TextUtils.isEmpty(sex)) {
                                // sex arrives as text and is stored as an int, e.g. "1" becomes 1;
                                // non-numeric text makes parseInt throw.
                                user.setSex(Integer.parseInt(sex));
                            }

                            if (!TextUtils.isEmpty(avatar)) {
                                user.setAvatar(avatar);
                            }

                            if (!TextUtils.isEmpty(province)) {
                                user.setProvince(province);
                            }

                            if (!TextUtils.isEmpty(city)) {
                                user.setCity(city);
                            }

                            if (!TextUtils.isEmpty(area)) {
                                user.setArea(area);
                            }

                            // The merged user is saved back under the same key before the view is
                            // told anything, so the next reader of the cache sees the edit.
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);

                            // killMyself is called when nickname or introduction is non-empty;
                            // otherwise, e.g. only avatar or region sent, onModifySuccess is
                            // called instead. With nickname "" and introduction "", the condition
                            // is !(true && true), which is false.
                            if (!(TextUtils.isEmpty(nickname) && TextUtils.isEmpty(introduction))) {
                                mRootView.killMyself();
                            } else {
                                mRootView.onModifySuccess();
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Empty hooks that keep the pipeline shape of the other requests; profile edits show no loader
     * and need no cleanup.
     */
    private static void onSubscribeModify(Disposable disposable) throws Exception {

    }

    private static void onFinallyModify() throws Exception {

    }

    /**
     * The user's numeric id is sent as a string. The same User object passed in is changed and
     * saved on success, so the caller's instance also shows is_bind as 1.
     */
    public void bindSuperior(User user, String inviteCode, View view) {
        mModel.bindSuperior(String.valueOf(user.getId()), inviteCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeBind(view, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFinallyBind(view))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        handleBindResponse(response);
                    }

                    public void handleBindResponse(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("绑定成功");
                            // The passed-in user, not a fresh read of the cache, is what gets
                            // saved, so it replaces whatever was cached under user_cache.
                            user.setIs_bind(1);
                            DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * Disabling view while the request is pending keeps it from starting a second bind;
     * onFinallyBind re-enables it after success, error or disposal.
     */
    private void onSubscribeBind(View view, Disposable disposable) throws Exception {
        mRootView.showLoading();
        view.setEnabled(false);
    }

    private void onFinallyBind(View view) throws Exception {
        mRootView.hideLoading();
        view.setEnabled(true);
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

/*
 * Drives the account screen: it signs in by phone, loads the profile and the goods below it, saves
 * a background change, and fetches unread and order counts. Every request follows one pattern: the
 * model call runs on the io scheduler, results come back on the main thread, failures reach the
 * injected RxErrorHandler, and the subscription is bound to the view's lifecycle. Profile loading
 * is a chain, loadUserInfo then loadBanner then loadGoods, and the profile is shown only at the
 * end of loadGoods. The User cached under "user_cache" is shared by login, loadUserInfo and
 * modifyInfo.
 */
package com.talmeno.account.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.talmeno.account.mvp.contract.MineContract;
import com.talmeno.account.mvp.model.entity.MessageCenter;
import com.talmeno.account.mvp.model.entity.OrderNum;
import com.talmeno.account.mvp.ui.adapter.MyGoodsAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.utils.QiyuHelper;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.User;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Dagger keeps one instance per fragment-scoped component, so the same goodsList and goodsAdapter
 * serve every loadGoods call made through this presenter.
 */
@com.jess.arms.di.scope.FragmentScope
public class MyPresenter extends BasePresenter<MineContract.Model, MineContract.View2> {
    /**
     * Handed to every ErrorHandleSubscriber below, so errors from all requests go to one handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    /**
     * Rows for the goods list; loadGoods clears it on page 1 and appends to it on later pages.
     */
    @Inject
    List<Object> goodsList;
    /**
     * Told about each change to goodsList: a full refresh for page 1 and a range insert for later
     * pages.
     */
    @Inject
    MyGoodsAdapter goodsAdapter;

    /**
     * Dagger supplies the contract model and view; the base class exposes them as mModel and
     * mRootView, which every request below uses.
     */
    @Inject
    public MyPresenter(MineContract.Model model, MineContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 登录
     *
     * @param phone
     */
    public void login(String phone) {
        // The first subscribeOn puts the network call on the io scheduler, and the second makes
        // the doOnSubscribe step run on the main thread. observeOn then delivers onNext on the
        // main thread as well, so the callbacks can touch the view.
        mModel.login(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoginLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoginLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        // The subscriber is raw, so the reply is cast to a User response before
                        // its fields are read.
                        BaseResponse<User> response = (BaseResponse<User>) baseResponse;
                        if (response.isSuccess()) {
                            // Caches the whole User under "user_cache", the same key that
                            // loadUserInfo writes and modifyInfo reads back.
                            com.jess.arms.utils.DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", response.result);
                            // The token is also stored on its own as a string preference, apart
                            // from the cached User.
                            com.jess.arms.utils.DataHelper.setStringSF(mRootView.getActivity(), "access_token", response.result.getToken());
                            // Subscribers registered for the "accountLoginActivity/loginSuccess"
                            // tag receive the signed-in User.
                            EventBus.getDefault().post(response.result, "accountLoginActivity/loginSuccess");
                            // Closes the one-key login authorization page through its SDK once
                            // sign-in has succeeded.
                            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        } else {
                            // A reply that is not a success shows the server message and leaves
                            // both caches untouched.
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * 加载用户信息
     *
     * @param token
     */
    public void loadUserInfo(String token) {
        // Starts the profile chain: on success this calls loadBanner, which calls loadGoods on
        // both success and error, and the User is finally shown there.
        mModel.getUserInfo(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showUserInfoLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUserInfoLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<User> response = (BaseResponse<User>) baseResponse;
                        if (response.isSuccess()) {
                            com.jess.arms.utils.DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", response.result);
                            // Fetches banners with position argument 4 and carries the fresh User
                            // along the chain, so it is displayed only after banners and goods
                            // have loaded.
                            loadBanner(4, response.result);
                        } else {
                            mRootView.showMessage(response.msg);
                        }

                    }

                    // On an error the chain stops here: loadBanner is not called and showUserInfo
                    // is not reached.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Middle step of the profile chain. Banner failures do not block the goods list, because both
     * onNext and onError continue to loadGoods with page 1.
     */
    public void loadBanner(int pos, User user) {
        mModel.getBanner(pos)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBannerLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBannerLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<List<CommonBanner>> response = (BaseResponse<List<CommonBanner>>) baseResponse;
                        if (response.isSuccess()) {
                            List<CommonBanner> bannerList = response.getResult();
                            // The banners are attached to the User object, so they reach the view
                            // together with the profile in showUserInfo.
                            user.setUserBannerList(bannerList);
                        }
                        // Runs whether or not the banner reply was a success; a failed reply just
                        // leaves the User's banner list as it was.
                        loadGoods(user, 1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadGoods(user, 1);
                    }
                });
    }

    /**
     * Fetches one page of 10 goods; pageNum 1 replaces the list, and any higher page appends to
     * it. A failed reply and an error still call showUserInfo(user), so the profile appears even
     * without goods.
     */
    public void loadGoods(User user, int pageNum) {
        mModel.userSelectGoodsList(pageNum, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showGoodsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideGoodsLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<List<Good>> response = (BaseResponse<List<Good>>) baseResponse;
                        if (response.isSuccess()) {
                            try {
                                List<Good> goodS = response.getResult();
                                // Passes true when the page does not hold exactly the 10 items
                                // requested; for example, 7 items gives true and 10 gives false.
                                mRootView.setRefreshing(goodS.size() != 10);
                                // Page 1 starts the list over, so a refresh drops the rows from
                                // earlier pages.
                                if (pageNum == 1) {
                                    goodsList.clear();
                                }
                                mRootView.showUserInfo(user);
                                // The size before appending is the start index of the new rows;
                                // for example, 10 existing rows and a page of 10 gives
                                // notifyItemRangeInserted(10, 10).
                                int lastPos = goodsList.size();
                                goodsList.addAll(response.getResult());
                                if (pageNum == 1) {
                                    // After a clear the old positions are no longer valid, so page
                                    // 1 refreshes the whole adapter instead of inserting a range.
                                    goodsAdapter.notifyDataSetChanged();
                                } else {
                                    goodsAdapter.notifyItemRangeInserted(lastPos, response.getResult().size());
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            mRootView.showUserInfo(user);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError reports the error first; the profile is then shown without
                        // fresh goods.
                        mRootView.showUserInfo(user);
                    }
                });
    }


    /**
     * 用户修改个人信息
     *
     * @param background
     */
    public void modifyInfo(String background) {
        // Sends the new background to the server. On success it copies the value into the cached
        // User, so the screen updates without reloading the profile.
        mModel.modifyInfo(background)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showModifyLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideModifyLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<Object> response = (BaseResponse<Object>) baseResponse;
                        if (response.isSuccess()) {
                            // Reads back the User cached under "user_cache" by login or
                            // loadUserInfo.
                            User user = (User) com.jess.arms.utils.DataHelper.getDeviceData(mRootView.getActivity(), "user_cache");
                            // An empty or null background leaves the cached value as it was, but
                            // the User is still saved and shown.
                            if (!TextUtils.isEmpty(background)) {
                                user.setBackground(background);
                            }
                            com.jess.arms.utils.DataHelper.saveDeviceData(mRootView.getActivity(), "user_cache", user);
                            mRootView.showUserInfo(user);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * 获取未读消息总数
     */

    public void loadMessageCount() {
        // Adds unread counts from the server reply to the customer-service helper's count and
        // passes the total to setCount.
        mModel.getData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showMessageLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideMessageLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<MessageCenter> response = (BaseResponse<MessageCenter>) baseResponse;
                        if (response.isSuccess()) {
                            MessageCenter messageCenter = response.result;
                            // The express and system notice counts are added to QiyuHelper's
                            // count, read at reply time; for example, 2 + 3 + 1 gives setCount(6).
                            int ali_unread = messageCenter.getExpress_notice_unread() + messageCenter.getSys_notice_unread()
                                    + QiyuHelper.getUnreadCount();
                            mRootView.setCount(ali_unread);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * 获取订单数量
     */
    public void loadOrderNum() {
        // Fetches order counts and hands the OrderNum result as received to showOrderNum; a failed
        // reply shows the server message.
        mModel.getOrderTIp()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOrderLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideOrderLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object baseResponse) {
                        BaseResponse<OrderNum> response = (BaseResponse<OrderNum>) baseResponse;
                        if (response.isSuccess()) {
                            mRootView.showOrderNum(response.getResult());
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * This hook and the other static show and hide hooks do nothing, so in this presenter only
     * loadGoods, through the two instance hooks below, drives the view's loading indicator.
     */
    private static void showLoginLoading(Disposable disposable) throws Exception {
    }

    private static void hideLoginLoading() throws Exception {
    }

    private static void showUserInfoLoading(Disposable disposable) throws Exception {
    }

    private static void hideUserInfoLoading() throws Exception {
    }

    private static void showModifyLoading(Disposable disposable) throws Exception {
    }

    private static void hideModifyLoading() throws Exception {
    }

    private static void showBannerLoading(Disposable disposable) throws Exception {
    }

    private static void hideBannerLoading() throws Exception {
    }

    /**
     * Runs on the main thread as the doOnSubscribe step of loadGoods; doFinally pairs it with
     * hideLoading on success, error or disposal.
     */
    private void showGoodsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideGoodsLoading() throws Exception {
        mRootView.hideLoading();
    }


    private static void showMessageLoading(Disposable disposable) throws Exception {
    }

    private static void hideMessageLoading() throws Exception {
    }


    private static void showOrderLoading(Disposable disposable) throws Exception  {
    }

    private static void hideOrderLoading() throws Exception {
    }

    /**
     * After the base class cleanup, drops the injected framework references so the presenter no
     * longer holds them.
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

/*
 * Drives a good's detail screen. It loads the detail into the shared items list behind the
 * injected DetailAdapter, then chains a recommendation request that appends after it, and it also
 * handles add-to-cart and favorite toggles. Every request has the same shape: the call runs on an
 * IO thread, loading is shown on subscribe and hidden in doFinally on the main thread, and
 * handling is bound to the view lifecycle with errors routed to RxErrorHandler. items holds, in
 * order, the banner list, the GoodDetail, the parsed info strings, then an Integer marker and the
 * recommended goods. The favorite handlers read the GoodDetail back out of items, so they depend
 * on loadDetail having filled it.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.dravivia.module_mall.mvp.contract.GoodDetailContract;
import com.dravivia.module_mall.mvp.ui.adapter.banner.DetailAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.linkui.commonsdk.model.enity.GoodDetail;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GoodDetailPresenter extends BasePresenter<GoodDetailContract.Model, GoodDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    DetailAdapter goodDetailAdapter;
    @Inject
    List<Object> items;

    /**
     * Not injected: it stays null until the view calls setLoadService, and loadDetail's success
     * path dereferences it.
     */
    LoadService loadService;

    @Inject
    public GoodDetailPresenter(GoodDetailContract.Model model, GoodDetailContract.View2 rootView) {
        super(model, rootView);
    }

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * The success path rebuilds items, refreshes the view and then calls loadRecommend with the
     * same id, so recommendations are always appended after the detail rows.
     */
    public void loadDetail(String id) {
        mModel.getDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDetailLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDetailLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodDetail>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<GoodDetail> stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    public void handleResponse(BaseResponse<GoodDetail> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A null result returns before items.clear, so the rows already shown
                            // stay in place and no recommendations are requested.
                            if (baseResponse.getResult() == null) {
                                return;
                            }
                            items.clear();
                            // The parsed banners are added as a single element; a good without
                            // images gets an empty one, so the GoodDetail is always at index 1,
                            // where the adapter and the screen look for it.
                            if (!TextUtils.isEmpty(baseResponse.getResult().getGoods().getImages())){
                                // The images JSON is parsed into generic objects, and the whole
                                // list is added as one row rather than spread across rows.
                                List<Object> banners=JsonUtils.parseList(baseResponse.getResult().getGoods().getImages(),Object.class);
                                items.add(banners);
                            } else items.add(new ArrayList<>());
                            items.add(baseResponse.getResult());
                            // Each info string becomes its own row after the detail; for example,
                            // three entries give items a size of 5.
                            items.addAll(JsonUtils.parseList(baseResponse.getResult().getGoods().getInfo(), String.class));
                            // A full redraw is used because every row was replaced, not just
                            // appended.
                            goodDetailAdapter.notifyDataSetChanged();
                            mRootView.showGood(baseResponse.getResult().getGoods());
                            if (items.size() > 0) {
                                loadService.showSuccess();
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                            // Chained only on success, so a failed or empty detail never fetches
                            // recommendations.
                            loadRecommend(id);
                        } else {
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }


    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only appends. Calling it again without loadDetail in between adds the marker and the goods a
     * second time.
     */
    public void loadRecommend(String id) {
        mModel.goodsMoreRecommend(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showRecommendLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideRecommendLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<Good>> stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<Good>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getResult() == null) {
                                return;
                            }
                            int count = baseResponse.getResult().size();
                            // The old size is the insert start, and the range covers the marker
                            // plus every good; for example, 5 rows and 3 goods notify 4 rows from
                            // position 5.
                            int position = items.size();
                            // An Integer 1 is placed ahead of the goods as its own row, and the
                            // adapter receives it like any other item.
                            items.add(1);
                            items.addAll(baseResponse.getResult());
                            goodDetailAdapter.notifyItemRangeInserted(position, (count + 1));
                        } else {
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }

    private void showRecommendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRecommendLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The invite id, source and group id come from the hosting activity's intent extras DHID,
     * DH_FROM and GROUP_ID. Any extra that is absent is passed on as null.
     */
    public void addToCart(String id, String gg_id, long number) {
        String inviteId = mRootView.getActivity().getIntent().getStringExtra("DHID");
        String dh_from = mRootView.getActivity().getIntent().getStringExtra("DH_FROM");
        String groupId = mRootView.getActivity().getIntent().getStringExtra("GROUP_ID");
        mModel.addCar(id, gg_id, inviteId, dh_from, groupId, number)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showCartLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideCartLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {

                            // On success a fixed confirmation is shown; the item list is not
                            // changed.
                            mRootView.showMessage("添加成功");

                        } else {
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }

    private void showCartLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCartLoading() throws Exception {
        mRootView.hideLoading();
    }

    // The detail sits after the banner list (empty for goods without images)
    private GoodDetail getGoodDetail() {
        // Takes index 0 if it holds the detail, otherwise casts index 1. If items is empty, or
        // index 1 holds something else, this throws.
        return (GoodDetail) (items.get(0) instanceof GoodDetail ? items.get(0) : items.get(1));
    }

    /**
     * v is disabled on subscribe and enabled again in doFinally, so it cannot be clicked again
     * while this request runs.
     */
    public void addFavorite(String id, View v) {
        mModel.addIntoFavorite(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showAddFavoriteLoading(v, disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideAddFavoriteLoading(v);
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The held detail is updated in place and shown again instead of being
                            // reloaded, so the favorite state changes without another request.
                            getGoodDetail().getGoods().setIs_collect(1);
                            mRootView.showGood(getGoodDetail().getGoods());
                            mRootView.showMessage("收藏成功");
                        } else {
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }

    private void showAddFavoriteLoading(View v, Disposable disposable) throws Exception {
        mRootView.showLoading();
        v.setEnabled(false);
    }

    private void hideAddFavoriteLoading(View v) throws Exception {
        mRootView.hideLoading();
        v.setEnabled(true);

    }

    /**
     * Mirrors addFavorite, but sets is_collect back to 0 and disables v in the same way for the
     * length of the request.
     */
    public void removeFavorite(String id, View v) {
        mModel.removeFavorite(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showRemoveFavoriteLoading(v, disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideRemoveFavoriteLoading(v);
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            getGoodDetail().getGoods().setIs_collect(0);
                            mRootView.showGood(getGoodDetail().getGoods());
                            mRootView.showMessage("取消收藏成功");
                        } else {
                            mRootView.showMessage(baseResponse.msg);
                        }
                    }
                });
    }

    private void showRemoveFavoriteLoading(View v, Disposable disposable) throws Exception {
        mRootView.showLoading();
        v.setEnabled(false);
    }

    private void hideRemoveFavoriteLoading(View v) throws Exception {
        mRootView.hideLoading();
        v.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown the injected helpers are dropped; items and the adapter are
        // kept.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Fills one mixed list for the logistics screen. The shipment's tracking entries come first. After
 * them come a separator entry and recommended goods for the given goods id. loadExpressInfo
 * appends the tracking entries and only then calls loadRecommendGoods, so the recommendation block
 * always follows them. Each append tells the adapter about the inserted range only. Both requests
 * show the loading indicator on the main thread and are bound to the view's lifecycle.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import com.dravivia.module_mall.mvp.model.entity.LogisticsInfo;
import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LogisticsPresenter extends BasePresenter<LogisticsContract.Model, LogisticsContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    LogisticsAdapter adapter;
    /**
     * Element types depend on position: LogisticsInfo entries, then a String separator, then Good
     * entries. Nothing in this presenter clears the list.
     */
    @Inject
    List<Object> items;

    @Inject
    public LogisticsPresenter(LogisticsContract.Model model, LogisticsContract.View2 view) {
        super(model, view);
    }


    public void loadExpressInfo(String orderNo, String goodsId) {
        // Only orderNo goes to the tracking request. goodsId is kept for the recommendation
        // request that follows on success.
        mModel.expressInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading2(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading2())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LogisticsInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LogisticsInfo>> logistics) {
                        if (logistics.isSuccess()) {
                            // A success with a null body stops here, so recommendations are not
                            // requested either.
                            if (logistics.getResult() == null) {
                                return;
                            }

                            //更新数据列表
                            int pos = items.size();
                            // New entries go after whatever the list already holds, so calling
                            // this again appends a second copy. pos marks the first inserted
                            // index.
                            items.addAll(logistics.getResult());

                            //通知界面
                            adapter.notifyItemRangeInserted(pos, logistics.getResult().size());

                            //加载推荐商品
                            loadRecommendGoods(goodsId);
                        } else mRootView.showMessage(logistics.msg);
                    }
                });
    }

    private void showLoading2(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading2() throws Exception {
        mRootView.hideLoading();
    }


    /**
     * This method is public and can also be called on its own. Each call adds another separator
     * plus goods block at the end of the list.
     */
    public void loadRecommendGoods(String goodId) {
        mModel.goodsMoreRecommend(goodId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Good>> goods) {
                        if (goods.isSuccess()) {
                            if (goods.getResult() == null) {
                                return;
                            }

                            //加分隔 加商品列表
                            int pos = items.size();
                            // The separator goes in just before the goods, which is why the
                            // notified count is size + 1. With 3 tracking rows and 4 goods, pos is
                            // 3 and 5 rows are inserted starting at index 3.
                            items.add("123");
                            items.addAll(goods.getResult());

                            //通知界面
                            adapter.notifyItemRangeInserted(pos, goods.getResult().size() + 1);

                        } else mRootView.showMessage(goods.msg);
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
        // Drops these four injected references after the base presenter is released. The adapter
        // and items are still held.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Loads a category's goods page by page into a shared list and keeps the list's adapter in step
 * with it. loadCateGoods asks for 10 goods per page, filtered by name and price range. Page 1
 * replaces the list, and any later page appends to it and notifies only the new range. The
 * presenter also tells the view when no more pages are expected. A failed response shows the
 * server's message, and transport errors go to the injected RxErrorHandler.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.CateGoodContract;
import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.model.enity.Good;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MallCateListPresenter extends BasePresenter<CateGoodContract.Model, CateGoodContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Goods accumulated across pages. They are cleared only when page 1 arrives.
     */
    @Inject
    List<Good> goods;

    @Inject
    MallCateListAdapter adapter;

    @Inject
    public MallCateListPresenter(CateGoodContract.Model model, CateGoodContract.View2 view) {
        super(model, view);
    }
    public void loadCateGoods(int pageNum, String goodsName, String minPrice, String maxPrice) {
        // The page size is fixed at 10. goodsName, minPrice and maxPrice are passed unchanged, and
        // the fourth argument is always null.
        mModel.getCateGoodList(pageNum, 10, goodsName, null, minPrice, maxPrice)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Good>> goodList) {
                        if (goodList.isSuccess()) {
                            // A null body becomes an empty list, so the size check and the append
                            // below need no null checks. A page counts as the last when it holds
                            // anything other than exactly 10 goods: 7 goods give setLoading(true)
                            // and 10 give false. A final page of exactly 10 therefore needs one
                            // more request before the end is flagged.
                            if (goodList.getResult() == null) {
                                goodList.setResult(new ArrayList<>());
                            }

                            // 设置没有更多数据
                            mRootView.setLoading(goodList.getResult().size() != 10);

                            //清空列表
                            if (pageNum == 1) goods.clear();

                            //更新数据列表
                            int pos = goods.size();
                            // pos is read before this append, so it is the first new index. A
                            // later page notifies only that range; for example, 20 held plus 10
                            // new give notifyItemRangeInserted(20, 10). Page 1 refreshes the whole
                            // adapter after the clear.
                            goods.addAll(goodList.result);

                            //通知界面
                            if (pageNum == 1)
                                adapter.notifyDataSetChanged();
                            else
                                adapter.notifyItemRangeInserted(pos, goodList.getResult().size());

                        } else mRootView.showMessage(goodList.msg);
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
        // and goods list are still held.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Drives the flash-sale screen. loadConfig fetches the sale's time slots, picks the first slot
 * whose state_type is 1 (or else the first slot) and passes it to requestGoods. requestGoods loads
 * pages of 10 goods into the shared dataList that backs the injected adapter. A page-1 load
 * rebuilds the list with the SeckillConfig object first and the goods after it, while later pages
 * are appended. requestGoods keeps its subscription in the disposable field so that a new call
 * cancels the one still running, and onDestroy disposes it; fetchGoods does the same load without
 * that cancellation.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.SeckillContract;
import com.dravivia.module_mall.mvp.model.entity.SeckillConfig;
import com.dravivia.module_mall.mvp.ui.adapter.SeckillAdapter;
import com.jess.arms.mvp.BasePresenter;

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

@com.jess.arms.di.scope.ActivityScope
public class SeckillPresenter extends BasePresenter<SeckillContract.Model, SeckillContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    SeckillAdapter adapter;
    /**
     * List backing the adapter: after a page-1 load, index 0 holds the SeckillConfig and the
     * remaining entries are Good items.
     */
    @Inject
    List<Object> dataList;
    /**
     * Subscription of the latest requestGoods call, disposed before the next request and in
     * onDestroy.
     */
    Disposable disposable;

    @Inject
    public SeckillPresenter(SeckillContract.Model model, SeckillContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Placing subscribeOn(mainThread) after doOnSubscribe makes subscription side effects run on
     * the main thread, while the request itself runs on the io scheduler. The chain is bound to
     * the view's lifecycle, and errors go to errorHandler rather than onNext.
     */
    public void loadConfig() {
        mModel.getSeckillConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SeckillConfig>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SeckillConfig> value) {
                        handleConfig(value);
                    }
                    public void handleConfig(BaseResponse<SeckillConfig> response) {
                        if (response.isSuccess()) {
                            mRootView.showCountdown(response.getResult().getConfig().getRule_url());
                            // Takes the first slot whose state_type is 1, records its index on the
                            // result and loads page 1 of its goods; for example, state types [2,
                            // 1, 1] select index 1.
                            List<SeckillConfig.Config.TimeInfo> list = response.getResult().getConfig().getTime_info();
                            boolean has = false;
                            for (int i = 0; i < list.size(); i++) {
                                SeckillConfig.Config.TimeInfo item = list.get(i);
                                if (item.getState_type() == 1) {
                                    has = true;
                                    response.getResult().setSelectTimePosition(i);
                                    requestGoods(item.getSeckill_time(), 1, response.getResult());
                                    adapter.setStartTip(item.getStart_time());
                                    break;
                                }
                            }
                            // With no such slot, index 0 is recorded and its goods are requested.
                            if (!has) {//没有state_type为1的则默认选择第一个
                                SeckillConfig.Config.TimeInfo item = list.get(0);
                                response.getResult().setSelectTimePosition(0);
                                requestGoods(item.getSeckill_time(), 1, response.getResult());
                                adapter.setStartTip(item.getStart_time());
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }
    /**
     * Disposing the previous subscription first stops a reply from an earlier slot or page from
     * reaching dataList once a newer request has started.
     */
    public void requestGoods( int seckillTime, int pageNum, SeckillConfig config) {
        if (disposable!=null){
            disposable.dispose();
        }
        mModel.getSeckillGoods( seckillTime, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // doFinally's hideLoading runs on completion, error or disposal alike, so the
                    // loading indicator is always paired.
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        SeckillPresenter.this.disposable=disposable;
                    }

                    @Override
                    public void onNext(BaseResponse<List<Good>> value) {
                        handleGoods(value);
                    }
                    public void handleGoods(BaseResponse<List<Good>> response) {
                        if (response.isSuccess()){
                            // A null result is treated as an empty page, so the size checks below
                            // need no null case.
                            if (response.getResult()==null){
                                response.setResult(new ArrayList<>());
                            }
                            // Passes true whenever the page size differs from the requested 10;
                            // for example, 7 items gives true and exactly 10 gives false.
                            mRootView.setLoading(10!=response.getResult().size());
                            // Page 1 starts a fresh list whose first item is the config object, so
                            // the goods begin at index 1.
                            if (pageNum==1){
                                dataList.clear();
                                dataList.add(config);
                            }
                            // Taken before addAll; after a page 1 of 10 goods the list holds 11
                            // items, so page 2 is inserted from index 11.
                            int startIndex=dataList.size();
                            dataList.addAll(response.getResult());
                            // Page 1 replaced the whole list, so it needs a full refresh; later
                            // pages only report the inserted range.
                            if (pageNum==1){
                                adapter.notifyDataSetChanged();
                            }else {
                                adapter.notifyItemRangeInserted(startIndex,response.getResult().size());
                            }
                        }else {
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
    /**
     * Same load as requestGoods, but it neither cancels the tracked request nor records its own
     * subscription, so overlapping calls can both append to dataList, and only the lifecycle
     * binding ends it.
     */
    public void fetchGoods( int seckillTime, int pageNum, SeckillConfig config) {
        mModel.getSeckillGoods( seckillTime, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showProgress(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideProgress();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Good>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Good>> value) {
                        handleGoods(value);
                    }
                    public void handleGoods(BaseResponse<List<Good>> response) {
                        if (response.isSuccess()){
                            if (response.getResult()==null){
                                response.setResult(new ArrayList<>());
                            }
                            mRootView.setLoading(10!=response.getResult().size());
                            if (pageNum==1){
                                dataList.clear();
                                dataList.add(config);
                            }
                            int startIndex=dataList.size();
                            dataList.addAll(response.getResult());
                            if (pageNum==1){
                                adapter.notifyDataSetChanged();
                            }else {
                                adapter.notifyItemRangeInserted(startIndex,response.getResult().size());
                            }
                        }else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showProgress(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProgress() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // Cancels any running requestGoods subscription and drops the reference.
        if (disposable!=null){
            disposable.dispose();
            disposable=null;
        }
    }
}

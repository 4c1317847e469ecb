/*
 * Loads one page of a good's evaluations through the model and merges it into the injected
 * evaluates list, which the injected EvaluateListAdapter is notified about. loadGoodsEvaluates
 * makes the request on an IO thread. It shows the view's loading state on subscribe, hides it when
 * the stream ends, and handles the response on the main thread while bound to the view's
 * lifecycle. Page 1 replaces the list and redraws the whole adapter. Later pages append and notify
 * only the inserted range, so the list holds the pages in the order their responses arrive.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.EvaluateContract;
import com.dravivia.module_mall.mvp.model.entity.Evaluate;
import com.dravivia.module_mall.mvp.model.entity.EvaluateData;
import com.dravivia.module_mall.mvp.ui.adapter.EvaluateListAdapter;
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
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EvaluateListPresenter extends BasePresenter<EvaluateContract.Model, EvaluateContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Backing rows for the adapter notifications below; this presenter clears it on page 1 and
     * appends to it otherwise.
     */
    @Inject
    List<EvaluateData> evaluates;

    @Inject
    EvaluateListAdapter evaluateAdapter;

    @Inject
    public EvaluateListPresenter(EvaluateContract.Model model, EvaluateContract.View2 rootView) {
        super(model, rootView);
    }
    /**
     * Parameter order differs from the model call: page comes first here, but goodsId comes first
     * there; grade is passed through unchanged.
     */
    public void loadGoodsEvaluates( int page,String goodsId,int grade){
        // The first subscribeOn puts the request on an IO thread. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading reaches
        // the view on the main thread.
        mModel.goodsEvaluatesList(goodsId,page,grade)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Evaluate>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<Evaluate> stringBaseResponse) {
                       handleResponse(stringBaseResponse);
                    }
                    public void handleResponse(BaseResponse<Evaluate> baseResponse){
                        if (baseResponse.isSuccess()) {
                            // A successful response with no result ends quietly: the list is
                            // untouched, no message is shown, and doFinally still hides the
                            // loading state.
                            if (baseResponse.getResult() == null) {
                                return;
                            }
                            // Exactly 10 evaluations pass false and any other count passes true;
                            // for example, a final page of 4 passes true.
                            mRootView.setLoading(baseResponse.getResult().getData().size()!=10);
                            mRootView.showEvaluate(baseResponse.getResult());
                            // Page 1 drops the earlier pages, so a reload or a new grade starts
                            // from an empty list.
                            if (page==1){
                                evaluates.clear();
                            }
                            // The old size becomes the first inserted position; for example, 20
                            // held plus 10 new notifies positions 20 to 29.
                            int position=evaluates.size();
                            evaluates.addAll(baseResponse.getResult().getData());
                            if (page==1){
                                evaluateAdapter.notifyDataSetChanged();
                            }else {
                                evaluateAdapter.notifyItemRangeInserted(position,baseResponse.getResult().getData().size());
                            }
                        } else {
                            // On failure the list and adapter are left as they were and only the
                            // server message is shown.
                            mRootView.showMessage(baseResponse.msg);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown these injected helpers are dropped; evaluates and
        // evaluateAdapter keep their references.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

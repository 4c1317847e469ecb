/*
 * Loads a group good's detail into the shared items list for GroupDetailAdapter. For goods of type
 * 1 with time left, it also runs a one-second countdown that rewrites the detail's remaining time
 * and refreshes only row 0. The detail is always placed at index 0, which the countdown's cast
 * depends on, and the parsed detail entries follow it. countDownTimer is the only timer state:
 * starting a countdown cancels any earlier one, and onDestroy cancels it so no tick reaches the
 * adapter after teardown.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.os.CountDownTimer;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.contract.GroupGoodDetailContract;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupDetailAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kingja.loadsir.core.LoadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.EmptyCallback;
import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GroupGoodDetailPresenter extends BasePresenter<GroupGoodDetailContract.Model, GroupGoodDetailContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    GroupDetailAdapter adapter;
    @Inject
    List<Object> items;

    /**
     * Null until the view calls setLoadService, and loadDetail's success path dereferences it.
     */
    LoadService loadService;
    private CountDownTimer countDownTimer;

    @Inject
    public GroupGoodDetailPresenter(GroupGoodDetailContract.Model model, GroupGoodDetailContract.View2 rootView) {
        super(model, rootView);
    }
    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }
    public void loadDetail(String id) {
        mModel.getDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupGoodDetail>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<GroupGoodDetail> stringBaseResponse) {
                       handleResponse(stringBaseResponse);
                    }
                    public void handleResponse(BaseResponse<GroupGoodDetail> baseResponse){
                        if (baseResponse.isSuccess()) {
                            // A null result leaves items as they were and starts no countdown.
                            if (baseResponse.getResult() == null) {
                                return;
                            }
                            items.clear();
                            // The detail goes first because the countdown reads items.get(0) as a
                            // GroupGoodDetail.
                            items.add(baseResponse.getResult());
                            // The detail JSON is parsed into generic objects, and each becomes its
                            // own row after the header.
                            items.addAll(JsonUtils.parseList(baseResponse.getResult().getGoods().getDetail(),Object.class));
                            adapter.notifyDataSetChanged();
                            mRootView.showDetail(baseResponse.getResult());
                            if (items.size() > 0) {
                                loadService.showSuccess();
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                            // Only type 1 with a positive leftTime starts the timer; leftTime is
                            // in seconds, since startCountDown multiplies it by 1000.
                            if (baseResponse.getResult().getGoods().getType()==1&&baseResponse.getResult().getLeftTime()>0){
                                startCountDown(baseResponse.getResult().getLeftTime());
                            }
                        } else {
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
    private void startCountDown(long lastTime){
        // onResume reloads the detail: one timer, the earlier one stopped
        cancelCountDown();
        // lastTime seconds become lastTime*1000-1 ms with 1 s ticks. For 5 s the timer runs 4999
        // ms, and the first tick writes 4999/1000 = 4.
        countDownTimer=new CountDownTimer(lastTime*1000- 1, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    ((GroupGoodDetail) items.get(0)).setLeftTime(millisUntilFinished / 1000);
                    adapter.notifyItemChanged(0,R.id.time_tv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
    }

    /**
     * The field is nulled after cancelling, so calling this again, or before any countdown has
     * started, does nothing.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped before errorHandler is dropped, so no later tick touches the
        // adapter or items.
        cancelCountDown();
        this.errorHandler = null;
    }
}

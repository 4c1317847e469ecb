/*
 * Drives a cash-back zone screen: it fetches zone info, picks a time slot, loads that slot's goods
 * page by page into a mixed list, and handles a withdrawal request. loadAllReturnInfo feeds
 * loadAllReturnList, which puts the AllReturnInfo object at index 0 of returnList as a header row,
 * with the slot's goods after it. takeReturnMoney later edits that header in place. All requests
 * run on io, deliver on the main thread and are bound to the view's lifecycle, but only the
 * goods-list request shows the view's loading indicator; the info and withdrawal hooks are empty.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.os.CountDownTimer;

import com.dravivia.module_mall.mvp.contract.AllReturnContract;
import com.dravivia.module_mall.mvp.model.entity.AllReturn;
import com.dravivia.module_mall.mvp.model.entity.AllReturnInfo;
import com.dravivia.module_mall.mvp.model.entity.AllReturnMoney;
import com.dravivia.module_mall.mvp.ui.adapter2.AllReturnAdapter;
import com.dravivia.module_mall.mvp.ui.popup.AllReturnTakeMoneyrPopup;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.enums.PopupAnimation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 全民返现时间段列表
 */
@com.jess.arms.di.scope.ActivityScope
public class AllReturnZonePresenter extends BasePresenter<AllReturnContract.Model, AllReturnContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AllReturnAdapter zoneAdapter;
    /**
     * Mixed rows: once page 1 has loaded, index 0 holds the AllReturnInfo header and the goods
     * from each loaded page follow it.
     */
    @Inject
    List<Object> returnList;
    private CountDownTimer countDownTimer;

    @Inject
    public AllReturnZonePresenter(AllReturnContract.Model model, AllReturnContract.View2 view) {
        super(model, view);
    }


    public void loadAllReturnInfo(){
        // The loading hooks are static empty methods, so this request shows no indicator.
        mModel.getAllReturnInfo().subscribeOn(Schedulers.io())
                .doOnSubscribe(AllReturnZonePresenter::showInfoLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(AllReturnZonePresenter::hideInfoLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object value) {
                        BaseResponse<AllReturnInfo> response = (BaseResponse<AllReturnInfo>) value;
                        // A successful response with a null result stops here without a message
                        // and without loading any goods.
                        if (response.isSuccess()) {
                            if (response.getResult() == null) {
                                return;
                            }
                            mRootView.showMoney(response.getResult().getBackgroundImg(), response.getResult().getBackgroundColor());
                            mRootView.showImages(response.getResult().getRule());

                            //查找当前需要选中的时间段（状态为1的第一个，没有则选第一个）
                            int selectPosition = 0;
                            // Scans the slots for the first with stateType 1 and falls back to
                            // index 0, e.g. states [2, 1, 1] select index 1 and states [2, 2]
                            // select index 0.
                            for (int i= 0; i < response.getResult().getTime_info().size(); i++) {
                                if (response.getResult().getTime_info().get(i).getStateType() == 1) {
                                    selectPosition = i;
                                    break;
                                }
                            }
                            // The chosen index is stored on the info object before it is handed on
                            // as the header row for page 1 of that slot.
                            response.getResult().setSelectPosition(selectPosition);
                            //开始加载默认时间段列表
                            loadAllReturnList(1, response.getResult().getTime_info().get(selectPosition), response.getResult());
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    /**
     * 获取全民返现商品列表
     */
    public void loadAllReturnList(final int page, final AllReturnInfo.TimeInfo timeInfo, final AllReturnInfo allReturnInfo) {
        // Requests 10 goods per page for the slot's time_type. The allReturnInfo passed here
        // becomes the header row on page 1 and takes the response's counts on every page.
        mModel.getAllReturnList(timeInfo.getTime_type(), page, 10).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showListLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideListLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {

                    @Override
                    public void onNext(Object value) {
                        BaseResponse<AllReturn> response = (BaseResponse<AllReturn>) value;
                        if (response.isSuccess()) {
                            // A null result leaves the list and the adapter untouched.
                            if (response.getResult() == null) {
                                return;
                            }
                            // On page 1 the list is cleared and the header is re-added first,
                            // which keeps it at index 0 where takeReturnMoney expects it.
                            if (page == 1) {//刷新时需先清除原来数据
                                returnList.clear();
                                returnList.add(allReturnInfo);//列表第一条数据为顶部的看板数据
                            }
                            // The adapter gets the current slot on every page, and the header's
                            // finish and task counts are overwritten from each response, so the
                            // header shows the latest response's values.
                            zoneAdapter.setTimeInfo(timeInfo);
                            allReturnInfo.setFinish_num(response.getResult().getFinish_num());
                            allReturnInfo.setTask_num(response.getResult().getTask_num());
                            // setLoading receives true when the page is short: 4 goods end paging,
                            // while a full 10 allows another load.
                            mRootView.setLoading(10 != response.getResult().getGroup_goods_list().size());
                            // lastSize already counts the header, so with the header plus 10 goods
                            // loaded and 10 more arriving the call is notifyItemRangeInserted(11,
                            // 10).
                            int lastSize = returnList.size();
                            returnList.addAll(response.getResult().getGroup_goods_list());
                            if (page == 1) {
                                zoneAdapter.notifyDataSetChanged();
                            } else {
                                zoneAdapter.notifyItemRangeInserted(lastSize, response.getResult().getGroup_goods_list().size());
                            }
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 申请提现
     */
    public void takeReturnMoney() {
        // The loading hooks are static empty methods, so the withdrawal shows no indicator while
        // pending.
        mModel.takeAllReturnMoney().subscribeOn(Schedulers.io())
                .doOnSubscribe(AllReturnZonePresenter::showTakeLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(AllReturnZonePresenter::hideTakeLoading)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseResponse<AllReturnMoney> response = (BaseResponse<AllReturnMoney>) value;
                        // A successful response with a null result shows neither the popup nor a
                        // message.
                        if (response.isSuccess()) {
                            if (response.getResult() == null) {
                                return;
                            }
                            //显示提现金额弹窗
                            new com.lxj.xpopup.XPopup.Builder(mRootView.getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).isDestroyOnDismiss(true).asCustom(
                                    new AllReturnTakeMoneyrPopup(mRootView.getActivity(), response.getResult().getMoney())).show();
                            //清零可提现金额并刷新看板
                            ((AllReturnInfo) returnList.get(0)).setCan_money(0L);
                            // The popup shows the amount from the response. The header's
                            // withdrawable amount is then zeroed in place and only row 0 is
                            // rebound, which requires returnList.get(0) to be the AllReturnInfo
                            // added when page 1 loaded.
                            zoneAdapter.notifyItemChanged(0);
                        } else {
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    private static void showTakeLoading(Disposable disposable) throws Exception {
    }

    private static void hideTakeLoading() throws Exception {
    }

    private static void showInfoLoading(Disposable disposable) throws Exception {
    }

    private static void hideInfoLoading() throws Exception {
    }


    /**
     * Only the base teardown runs; no fields are cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Builds the selectable coupon list and tracks which coupon is selected. loadCoupons rebuilds the
 * shared dataList as a count header string, the valid coupons, a second count header and then the
 * invalid coupons, and refreshes the adapter. selectedPosition holds the dataList index of the
 * selected coupon, or -1 for none. loadCoupons restores it from the coupon id the view returns
 * from getKeyword, and onItemSelected updates it on each tap.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.dravivia.module_mall.mvp.contract.CouponContract;
import com.dravivia.module_mall.mvp.model.entity.SelectMoneyCoupon;
import com.dravivia.module_mall.mvp.model.entity.UsefulMoneyCoupon;
import com.dravivia.module_mall.mvp.ui.adapter.SelectMoneyCouponAdapter;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.http.BaseResponse;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@com.jess.arms.di.scope.FragmentScope
public class SelectMoneyCouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    List<Object> dataList;
    @Inject
    SelectMoneyCouponAdapter adapter;
    /**
     * Index into dataList, not into the valid list; -1 means nothing is selected.
     */
    private int selectedPosition=-1;

    @Inject
    public SelectMoneyCouponPresenter(CouponContract.Model model, CouponContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Progress shows from subscription until the chain ends. A failed response leaves the list
     * unchanged and shows no message.
     */
    public void loadCoupons(String activityId, String pid, int pageNum, int pageSize, String keyword) {
        mModel.allUsefulCoupon(activityId, pid, pageNum, pageSize, keyword)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UsefulMoneyCoupon>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UsefulMoneyCoupon> value) {
                        handleCoupons(value);
                    }

                    public void handleCoupons(BaseResponse<UsefulMoneyCoupon> response) {
                        if (response.isSuccess()){
                            dataList.clear();
                            // Reset before rebuilding, because the old index would point into the
                            // replaced list.
                            selectedPosition=-1;
                            dataList.add("可使用优惠券（"+response.getResult().getValid().size()+"）");
                            // The view's keyword is treated as the id of the coupon already
                            // chosen; an empty value leaves nothing selected.
                            String selectCouponId=mRootView.getKeyword();
                            if (!TextUtils.isEmpty(selectCouponId)){
                                //已有选中的优惠券
                                for (int i=0;i<response.getResult().getValid().size();i++){
                                    if (response.getResult().getValid().get(i).getId().equals(selectCouponId)){
                                        response.getResult().getValid().get(i).setSelect(true);
                                        // Offset by one for the header string at index 0; a match
                                        // at valid index 2 is stored as position 3.
                                        selectedPosition=i+1;
                                        break;
                                    }
                                }
                            }
                            // Valid coupons fill indices 1 to n, the second header sits at n + 1,
                            // and the invalid coupons follow it; only the valid ones are searched
                            // for the preselection.
                            dataList.addAll(response.getResult().getValid());
                            dataList.add("不可使用优惠券（"+response.getResult().getInvalid().size()+"）");
                            dataList.addAll(response.getResult().getInvalid());
                            adapter.notifyDataSetChanged();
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

    //列表项被选择
    public void onItemSelected(int activityId, int position) {
        // The selection changes only when activityId equals the view's page number; otherwise any
        // current selection is cleared. position must point at a SelectMoneyCoupon rather than a
        // header string, or the cast throws.
        if (activityId==mRootView.getPageNum()){
            // Tapping a different item clears and redraws the old one first, then sets the new
            // one, so at most one coupon is flagged.
            if (selectedPosition!=position){//点击了其他条目
                if (selectedPosition!=-1){//已有选中的条目
                    ((SelectMoneyCoupon)dataList.get(selectedPosition)).setSelect(false);
                    adapter.notifyItemChanged(selectedPosition);
                }
                ((SelectMoneyCoupon)dataList.get(position)).setSelect(true);
                adapter.notifyItemChanged(position);
                selectedPosition=position;
            }else {//点击了当前已经选中的
                ((SelectMoneyCoupon)dataList.get(selectedPosition)).setSelect(false);
                // Tapping the selected item again clears it, leaving no selection.
                adapter.notifyItemChanged(selectedPosition);
                selectedPosition=-1;
            }
        }else {
            if (selectedPosition!=-1){//已有选中的条目
                ((SelectMoneyCoupon)dataList.get(selectedPosition)).setSelect(false);
                adapter.notifyItemChanged(selectedPosition);
                selectedPosition=-1;
            }
        }
    }

    /**
     * Returns the dataList index of the selected coupon, or -1 when none is selected.
     */
    public int getSelectedPosition() {
        return selectedPosition;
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

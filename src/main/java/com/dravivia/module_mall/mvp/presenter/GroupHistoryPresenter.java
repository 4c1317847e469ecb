/*
 * Loads the user's group-buy orders one page at a time into a shared list and keeps the list's
 * adapter and the load layout in step with it. loadGroupHistory fetches a page of 10 and works on
 * the main thread: page 1 replaces the rows and any later page appends to them. It then reports
 * whether every row has arrived and switches the load layout between content and the empty state.
 * setLoadService must be called before the first successful page arrives, because updateLoadState
 * reads the LoadService it sets.
 */
package com.dravivia.module_mall.mvp.presenter;

import android.app.Application;

import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.entity.GroupHistory;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class GroupHistoryPresenter extends BasePresenter<GroupHistoryContract.Model, GroupHistoryContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    GroupHistoryAdapter adapter;
    /**
     * Rows collected across pages. They are cleared only when page 1 arrives, and each change to
     * this list is followed by a matching adapter notification.
     */
    @Inject
    List<GroupOrder> groupOrders;
    /**
     * This field is not injected. It stays unset until setLoadService is called, and
     * updateLoadState uses it after every successful page.
     */
    LoadService loadService;

    @Inject
    public GroupHistoryPresenter(GroupHistoryContract.Model model, GroupHistoryContract.View2 view) {
        super(model, view);
    }


    public void loadGroupHistory(int type, int status, int pageNum) {
        // The page size is fixed at 10. The request runs on the io scheduler, and the second
        // subscribeOn moves the doOnSubscribe step to the main thread, so showLoading runs there.
        // doFinally hides the indicator after success, error or disposal, and the lifecycle
        // binding drops the result if the view ends first.
        mModel.getGroupHistory(type, status, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupHistory>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupHistory> history) {
                        if (history.isSuccess()) {
                            // A success response with no body leaves the list, the adapter and the
                            // load layout as they were.
                            if (history.getResult() == null) {
                                return;
                            }
                            //清空列表
                            if (pageNum == 1) groupOrders.clear();

                            //更新数据列表
                            int pos = groupOrders.size();
                            // pos is read before the append, so it is the index of the first new
                            // row. For example, 20 rows held and 10 received give
                            // notifyItemRangeInserted(20, 10).
                            groupOrders.addAll(history.getResult().getList());
                            // The flag is true once the held count reaches the server's total.
                            // With a total of 25, page 2 leaves 20 rows (false) and page 3 leaves
                            // 25 (true).
                            mRootView.setLoading(groupOrders.size() >= history.getResult().getTotal());

                            //通知界面
                            if (pageNum == 1)
                                adapter.notifyDataSetChanged();
                            else
                                adapter.notifyItemRangeInserted(pos, history.getResult().getList().size());
                            // Shows content when any rows are held, and the empty callback when
                            // page 1 came back with nothing.
                            updateLoadState();
                        } else mRootView.showMessage(history.msg);
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void updateLoadState() {
        if (groupOrders.size() > 0)
            loadService.showSuccess();
        else
            loadService.showCallback(EmptyCallback.class);
    }

    public void setLoadService(LoadService loadService) {
        this.loadService = loadService;
    }

    @Override
    public void onDestroy() {
        // After the base presenter is released, these four injected references are dropped. The
        // adapter and the order list are still held.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

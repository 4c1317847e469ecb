/*
 * Shows a paged list of system notices, requested ten at a time. initData installs the list and
 * adapter, registers a load service for empty and reload states and hands it to the presenter. It
 * then attaches a Paginate load-more footer and requests page 1. The presenter reports back
 * through showLoading, hideLoading and setRefreshing, which set the loadingMore and noMoreData
 * flags. Paginate polls those flags to decide whether to ask for the next page. A reload from the
 * load service starts again at page 1.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerSystemNoticeComponent;
import com.talmeno.account.mvp.contract.SysNoticeContract;
import com.talmeno.account.mvp.presenter.SystemNoticePresenter;
import com.talmeno.account.mvp.ui.adapter.SysNoticeAdapter;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.load.LoadingCallback;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;

public class SystemNoticeActivity extends com.jess.arms.base.BaseActivity<SystemNoticePresenter> implements SysNoticeContract.View2{
    @Inject
    SysNoticeAdapter adapter;
    @BindView(R2.id.star_rv)
    RecyclerView noticeRv;
    private com.paginate.Paginate paginate;
    LoadService loadService;
    /**
     * Page currently requested, starting at 1; onLoadMore raises it before requesting, and a
     * reload sets it back to 1.
     */
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * Set from setRefreshing's lastPage; while true, hasLoadedAllItems reports true and Paginate
     * stops calling onLoadMore.
     */
    private boolean noMoreData = false;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSystemNoticeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_notice;
    }

    private void initLoadService(){
        loadService = LoadServiceHelper.registerLoadServiceWithReload(noticeRv, "这里什么都没有哦~", R.mipmap.ic_empty_list, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                // Both are reset before the request, so showLoading treats it as a first-page load
                // and Paginate may fetch later pages again.
                page = 1;
                noMoreData = false;
                mPresenter.loadNotices(page,10);
            }
        });
        // The same load service is handed to mPresenter, so mPresenter must receive it before the first
        // loadNotices call.
        mPresenter.setLoadService(loadService);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("系统消息");
        noticeRv.setLayoutManager(new LinearLayoutManager(this));
        noticeRv.setAdapter(adapter);
        // This must run before the first loadNotices call below, so that mPresenter already holds the
        // load service.
        initLoadService();
        initPaginate();
        mPresenter.loadNotices(page,10);
    }

    private void initPaginate() {
        if (paginate == null) {
            com.paginate.Paginate.Callbacks callbacks = new com.paginate.Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The increment comes before the request. With page 1 shown, this asks for
                    // page 2, and showLoading then sets loadingMore because page is no longer 1.
                    page++;
                    mPresenter.loadNotices(page,10);
                }

                @Override
                public boolean isLoading() {
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMoreData;
                }
            };
            // A threshold of 0 means onLoadMore is triggered only once the end of the list is
            // reached.
            paginate = com.paginate.Paginate.with(noticeRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // The load-more row starts hidden.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        // the first page uses the load service; only later pages drive the load-more footer
        if(page!=1){
            loadingMore = true;
        }
    }

    @Override
    public void hideLoading() {
        if(page!=1){
            loadingMore = false;
        }
    }

    @Override
    public void setRefreshing(boolean lastPage) {
        // For example, lastPage true on page 3 makes hasLoadedAllItems true, so no request for
        // page 4 is made.
        noMoreData = lastPage;
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }
    @Override
    public void killMyself() {
        finish();
    }
}

/*
 * Shows page after page of group orders for the type and sponsor values stored in the arguments.
 * Every request goes through mPresenter.loadGroupHistory with the current page. initData asks for
 * page 1, a swipe refresh asks for page 1 again, and Paginate asks for the next page once the list
 * is scrolled to its end. The presenter reports back through showLoading, hideLoading and
 * setLoading, which set loadingMore and noMoreData, the two flags Paginate polls before each
 * further request. Tapping an order's detail view either opens a route or fills a popup, depending
 * on the type.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerGroupHistoryComponent;
import com.dravivia.module_mall.mvp.contract.GroupHistoryContract;
import com.dravivia.module_mall.mvp.model.entity.GroupOrder;
import com.dravivia.module_mall.mvp.presenter.GroupHistoryPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.GroupHistoryAdapter;
import com.dravivia.module_mall.mvp.ui.popup.GroupHistoryDetailPopup;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.paginate.Paginate;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;

public class GroupHistoryFragment extends BaseFragment<GroupHistoryPresenter> implements GroupHistoryContract.View2 {
    /**
     * Built once in initPopup, before the adapter's click listener is attached, and reused for
     * every order shown.
     */
    GroupHistoryDetailPopup detailPopup;
    @Inject
    GroupHistoryAdapter historyAdapter;
    @BindView(R2.id.history_rv)
    RecyclerView historyRv;
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout;
    /**
     * Registered around historyRv and handed to the presenter, which decides what state it shows.
     */
    LoadService loadService;
    private Paginate paginate;
    /**
     * One-based: onLoadMore raises it and a refresh puts it back to 1. showLoading and hideLoading
     * only touch loadingMore when it is above 1.
     */
    private int page = 1;
    private boolean loadingMore = false;
    private boolean noMoreData = false;

    /**
     * Returns the host activity through the base Fragment; like getActivity it is null while the
     * fragment is detached.
     */
    public Activity getActivity2() {
        return super.getActivity();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects historyAdapter and mPresenter, and initData dereferences both, so this has to
        // run first.
        DaggerGroupHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Example: newInstance(1, 0) stores TYPE 1 and ISSPONSOR 0, and with TYPE 1 a detail tap opens
     * the group detail route rather than the popup.
     */
    public static GroupHistoryFragment newInstance(int type, int sponsor){
        GroupHistoryFragment fragment = new GroupHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE",type);
        bundle.putInt("ISSPONSOR",sponsor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.fragment_group_history,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The load service reaches the presenter here, before the first request at the end of this
        // method.
        initPopup();
        initLoadService();
        ArmsUtils.configRecyclerView(historyRv,new LinearLayoutManager(getActivity()));
        historyAdapter.setOnItemClickListener(itemClickListener);
        historyRv.setAdapter(historyAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page and loadingMore are reset. noMoreData stays as the last response left it until
                // setLoading is called again.
                page = 1;
                loadingMore = false;
                mPresenter.loadGroupHistory(getArguments().getInt("TYPE"),getArguments().getInt("ISSPONSOR"),page);
            }
        });

        initPaginate();
        mPresenter.loadGroupHistory(getArguments().getInt("TYPE"),getArguments().getInt("ISSPONSOR"),page);
    }

    private void initLoadService() {
        loadService = LoadServiceHelper.registerLoadService(historyRv,"这里什么都没有哦~", R.mipmap.ic_empty_list);
        mPresenter.setLoadService(loadService);
    }

    private void initPaginate(){
        if(paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The page is raised before the request, so the presenter receives the page
                    // being asked for, e.g. 2 right after the first page.
                    page++;
                    mPresenter.loadGroupHistory(getArguments().getInt("TYPE"),getArguments().getInt("ISSPONSOR"),page);
                }

                @Override
                public boolean isLoading() {
                    // Paginate checks this and hasLoadedAllItems before calling onLoadMore again.
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMoreData;
                }
            };
            // A threshold of 0 fires onLoadMore only once the last item comes into view;
            // LoadMoreItemCreator supplies the footer row.
            paginate = Paginate.with(historyRv, callbacks).setLoadingTriggerThreshold(0).setLoadingListItemCreator(new LoadMoreItemCreator()).build();
            // Turns the loading footer off; nothing in this class turns it back on.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void initPopup() {
        // asCustom returns the base popup type, hence the cast back to GroupHistoryDetailPopup.
        detailPopup = (GroupHistoryDetailPopup) new XPopup.Builder(getActivity())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new GroupHistoryDetailPopup(getActivity()));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setLoading(boolean isDef) {
        // The presenter passes true once the last page has arrived, which makes hasLoadedAllItems
        // stop further onLoadMore calls.
        noMoreData = isDef;
    }

    @Override
    public int getPageNum() {
        // Answers with the TYPE argument, the same value sent with each loadGroupHistory call.
        return getArguments().getInt("TYPE");
    }

    @Override
    public int getPageSize() {
        // Answers with the ISSPONSOR argument, the same value sent with each loadGroupHistory
        // call.
        return  getArguments().getInt("ISSPONSOR");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {
        // Nothing is marked for page 1. Only later pages set loadingMore, which keeps Paginate
        // from asking for the same page twice.
        if(page != 1){
            loadingMore = true;
        }
    }

    @Override
    public void hideLoading() {
        // refreshLayout is nulled when the bindings are cleared, so a response arriving after that
        // must not touch it.
        if(refreshLayout != null && refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        if(page != 1){
            loadingMore = false;
        }
    }

    /**
     * Only taps on the detail_tv view act; any other tap in a row is ignored.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            if(view.getId() == R.id.detail_tv){
                // TYPE 1 opens the group detail route keyed by the goods id; any other type hands
                // the whole order to the popup.
                if(getArguments().getInt("TYPE") == 1) {
                    ARouter.getInstance()
                            .build("/mall/GroupDetail")
                            .withString("ID", ((GroupOrder)data).getGoods().getId())
                            .navigation(view.getContext());
                }else{
                    detailPopup.updateOrder((GroupOrder) data);
                }
            }
        }
    };
}

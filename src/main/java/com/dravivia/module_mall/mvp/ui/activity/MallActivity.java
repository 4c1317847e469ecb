/*
 * Runs the mall home screen as a fragment. Setup adds a header item to the injected list, prepares
 * the empty-state service, grid and pull-to-refresh, then calls loadBanner(2). Paging state lives
 * in page, loadingMore and lastPage. The presenter toggles loadingMore through showLoading and
 * hideLoading, and sets lastPage through setLoading. Its hideRefresh call creates the load-more
 * pager. Taps on the cart, search and message views open other screens.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.component.DaggerMallComponent;
import com.dravivia.module_mall.mvp.contract.HomeContract;
import com.dravivia.module_mall.mvp.model.entity.MallHead;
import com.dravivia.module_mall.mvp.presenter.MallPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.MallAdapter;
import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;
import com.gyf.immersionbar.ImmersionBar;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadService;
import com.paginate.Paginate;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.CommonBanner;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;

@Route(path = RouterHub.MALL_MALLACTIVITY)
public class MallActivity extends BaseFragment<MallPresenter> implements HomeContract.View2 {

    @Inject
    MallAdapter mallAdapter;
    @Inject
    List<Object> items;

    @BindView(4121)
    RecyclerView mallRv;

    @BindView(4124)
    SwipeRefreshLayout refreshLayout;

    @BindView(4108)
    Toolbar toolbar;

    @BindView(4180)
    TextView searchTv;

    /**
     * Registered on mallRv with the empty-list text and icon, then shared with the presenter
     * through setLoadService.
     */
    LoadService loadService;

    /**
     * Starts at 1, is reset to 1 by refreshData, and is incremented before each load-more request.
     */
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * Starts true, so the pager reports everything loaded until the presenter calls setLoading.
     */
    private boolean lastPage = true;
    private Paginate paginate;

    /**
     * Needs both the bound mallRv and the injected presenter, which is why initData calls it after
     * injection and before the grid is set up.
     */
    private void initLoadService(){
        loadService = LoadServiceHelper.registerLoadService(mallRv, "这里什么都没有哦~", R.mipmap.ic_empty_list);
        mPresenter.setLoadService(loadService);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMallComponent.builder()
                //如找不到该类,请编译一下项目
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getActivity(), R.layout.activity_mall_v2, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(false).init();
        // The cached keyword becomes the search hint after the "大家都在搜 " prefix; without a cache a
        // fixed default hint is shown.
        SearchKeyword searchKeyword = (SearchKeyword) DataHelper.getDeviceData(getActivity(), "keyword_cache");
        String hint = searchKeyword != null ? "大家都在搜 "+ searchKeyword.getShop_search_keyword() : "大家都在搜 进口牛奶";
        searchTv.setText(hint);
        // The header is added before any goods, so it occupies position 0.
        items.add(new MallHead());
        initLoadService();
        initRecyclerView();
        initRefresh();
        mPresenter.loadBanner(2);
    }

    private void initRecyclerView(){
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mallRv.setLayoutManager(layoutManager);
        mallRv.addItemDecoration(new GridSpacingDecoration(getActivity(),
                28, 14, 28, 28));
        mallRv.setAdapter(mallAdapter);
    }

    private void initRefresh(){
        refreshLayout.setOnRefreshListener(() -> refreshData());
    }

    /**
     * Refresh resets paging to the first page and reloads banners; it does not request goods
     * directly.
     */
    private void refreshData(){
        page = 1;
        mPresenter.loadBanner(2);
    }

    @Override
    public void hideRefresh() {
        // Set up load-more paging once
        if (paginate == null) {
            // Built only on the first hideRefresh call, so later refreshes reuse the same pager.
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Each trigger requests the next page of 10. For example, right after a
                    // refresh the first load-more asks for page 2.
                    ++page;
                    mPresenter.loadGoodList(page, 10);
                }

                @Override
                public boolean isLoading() {
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return lastPage;
                }
            };
            // A threshold of 0 fires only when the last item becomes visible; LoadMoreItemCreator
            // supplies the footer row.
            paginate = Paginate.with(mallRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // The pager starts with its loading row hidden.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The argument is stored as lastPage, which hasLoadedAllItems() hands to Paginate.
        lastPage = loading;
    }

    /**
     * Cart and message center open through router paths, while search starts MallSearchActivity
     * with TYPE 1.
     */
    @OnClick({3572, 3931, 4180})
    public void onClick(View v) {
         if (v.getId() == R.id.car_iv) {
             ARouter.getInstance().build(RouterHub.MALL_CARANDBAGACTIVITY).navigation(getActivity());
         }else if (v.getId() == R.id.search_tv) {
             launchActivity(new Intent(getActivity(), MallSearchActivity.class)
                     .putExtra("TYPE", 1));
         }else if (v.getId() == R.id.message_iv) {
             ARouter.getInstance().build("/account/MessageCenterActivity").navigation(getActivity());
         }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showBanner(List<CommonBanner> commonBanners) {

    }

    @Override
    public void showLoading() {
        loadingMore = true;
    }

    /**
     * Stops the pull-to-refresh spinner only when it is spinning and the layout is bound. Clearing
     * loadingMore lets the pager fire again.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null && refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        loadingMore = false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}

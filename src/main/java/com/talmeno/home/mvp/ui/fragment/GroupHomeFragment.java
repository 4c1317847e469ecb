/*
 * Shows one screen of a home page as a single RecyclerView whose rows are drawn by an injected
 * MultiTypeAdapter and filled by GroupHomePresenter. The POSITION argument picks the mode:
 * position 0 loads home data with swipe refresh off, and any other position loads group goods with
 * swipe refresh on. A category chosen in either the in-list GroupCate row or the pinned
 * MagicIndicator goes through cateListener, which restarts the goods at page 1. The presenter sets
 * the flags Paginate reads through showLoading, hideLoading and setRefreshing. It reports the
 * category row's index through setCurrentTab, which the scroll listener uses to show or hide the
 * pinned tab bar.
 */
package com.talmeno.home.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.core.LoadService;
import com.paginate.Paginate;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.component.DaggerGroupHomeComponent;
import com.talmeno.home.mvp.contract.GroupHomeContract;
import com.talmeno.home.mvp.model.entity.GroupCate;
import com.talmeno.home.mvp.model.entity.HomeInfo;
import com.talmeno.home.mvp.model.entity.HomeTopBanner;
import com.talmeno.home.mvp.model.entity.HomeZone;
import com.talmeno.home.mvp.presenter.GroupHomePresenter;
import com.talmeno.home.mvp.ui.adapter.home.CateTabAdapter;
import com.talmeno.home.mvp.ui.adapter.home.GroupCateAdapter;
import com.talmeno.home.mvp.ui.adapter.home.GroupCateAdapter.OnTabSelectListener;
import com.talmeno.home.mvp.ui.adapter.home.GroupGoodAdapter;
import com.talmeno.home.mvp.ui.adapter.home.HomeIconBinder;
import com.talmeno.home.mvp.ui.adapter.home.HomeTopBannerBinder;
import com.talmeno.home.mvp.ui.adapter.home.HomeZoneBinder;
import com.talmeno.home.mvp.ui.adapter.home.LoadFinishAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.adapter.EmptyBinder;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;
import me.jessyan.linkui.commonsdk.model.enity.Empty;
import me.jessyan.linkui.commonsdk.model.enity.GroupGood;
import me.jessyan.linkui.commonsdk.utils.RecyclerViewUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class GroupHomeFragment extends BaseFragment<GroupHomePresenter> implements GroupHomeContract.View2 {


    /**
     * Rows are matched to binders by the item's class, so each class placed in items needs a
     * binder registered in initRecycler.
     */
    @Inject
    MultiTypeAdapter adapter;
    //添加的数据集合
    @Inject
    List<Object> items;

    @BindView(R2.id.group_rv)
    RecyclerView mallRv;
    @BindView(R2.id.group_cate_tab)
    MagicIndicator magicIndicator;
    @BindView(R2.id.group_cate_tab_fl)
    FrameLayout groupCateTabFl;

    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshV;
    LoadService loadService;

    LoadMoreItemCreator loadingCreator;

    HomeTopBannerBinder banner;

    private String[] categoryNames = {"四人团","十人团","二十人团"};
    /**
     * Index into categoryNames, starting at 1 so the second tab is preselected; every goods
     * request sends it as the category.
     */
    int selectedCate = 1;
    /**
     * Adapter position of the GroupCate row, or -1 until setCurrentTab reports one; cateListener
     * and onScrolled skip their row work while it is -1.
     */
    int groupCatePosition = -1;
    /**
     * Page of the last goods request; each fresh load resets it to 1 and onLoadMore raises it.
     */
    private int page = 1;
    private boolean loadingMore = false;
    /**
     * Starts true, so Paginate requests nothing until setRefreshing reports that more pages exist.
     */
    private boolean lastPage = true;
    private Paginate paginate;
    /**
     * Holds the last value of RecyclerViewUtils.isNotAtTop, so the EventBus post fires only when
     * that value changes.
     */
    public boolean atTop = false;

    /**
     * The in-list category row and the pinned tab bar share this listener, so a tap on either
     * keeps both in step. Tapping the third tab, for example, sets selectedCate to 2 and requests
     * loadGoods(1, ID argument, 2, false).
     */
    private OnTabSelectListener cateListener = new OnTabSelectListener() {
        @Override
        public void onTabSelected(int position) {
            mallRv.stopScroll();
            selectedCate = position;
            // Notifying only the row's position redraws it with the new selection.
            if (groupCatePosition != -1){
                ((GroupCate) items.get(groupCatePosition)).setSelectPosition(position);
                adapter.notifyItemChanged(groupCatePosition);
            }
            magicIndicator.onPageSelected(position);
            magicIndicator.onPageScrolled(position,0,0);
            page = 1;
           mPresenter.loadGoods(page, getSpanCount(), selectedCate, false);
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A drag or fling pauses the banner, and it restarts only once scrolling settles to
            // idle.
            if(newState!= RecyclerView.SCROLL_STATE_IDLE ){
                setBannerRunning(false);
            }else {
                setBannerRunning(true);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (groupCatePosition != -1){
                // The pinned bar shows once the first visible row is the category row or any row
                // after it. With the row at index 3, a first visible position of 3 or more shows
                // the bar and 0 to 2 hides it.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= groupCatePosition){
                    groupCateTabFl.setVisibility(View.VISIBLE);
                }else {
                    groupCateTabFl.setVisibility(View.GONE);
                }
            }
            if (atTop != RecyclerViewUtils.isNotAtTop(recyclerView)){
                atTop = RecyclerViewUtils.isNotAtTop(recyclerView);
                EventBus.getDefault().post(atTop, "appMainActivity/bottombarScorlTop");
            }
        }
    };

    /**
     * Integer.parseInt throws NumberFormatException if id is not a decimal integer. ID is read
     * back by getSpanCount and is the second argument of every goods request.
     */
    public static GroupHomeFragment newInstance(int position, String id) {
        GroupHomeFragment fragment = new GroupHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putInt("ID",Integer.parseInt(id));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGroupHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_home, container, false);
    }

    /**
     * Paginate is built only after initRecycler has given mallRv its adapter and layout manager.
     * The first load starts only after the load service, tabs, pager and refresh setup all exist.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //注册loading,错误页通用
        loadService = LoadServiceHelper.registerLoadService(mallRv, "这里什么都没有哦", R.mipmap.ic_empty_list);
        // The load service must exist before it is handed to mPresenter and before any load below starts.
        mPresenter.setLoadService(loadService);
        initRecycler();
        initTabs();
        initPaginate();
        initRefresh();
        if(getPageIndex()==0){
            refreshV.setEnabled(false);
            refreshList();
        }else {
            loadGoods(true);
            refreshV.setEnabled(true);
        }
    }
    /**
     * Together with onPause and onResume, this starts or stops the banner as the fragment is
     * shown, hidden, paused or resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setBannerRunning(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        setBannerRunning(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBannerRunning(true);
    }
    /**
     * Restarts at page 1, loading home data on position 0 and goods with a loading dialog on every
     * other position.
     */
    public void refreshList() {
        page = 1;
        if (getPageIndex() == 0)
            mPresenter.loadHomeData();
        else
            loadGoods(true);
    }
    public void loadGoods(boolean isShowDiaLog){
        page = 1;
        mPresenter.loadGoods(page, getSpanCount(), selectedCate, isShowDiaLog);
    }
    /**
     * Each row class the list can show must be registered here before data arrives. The banner
     * binder is kept in a field so setBannerRunning can reach its view.
     */
    private void initRecycler() {

        //为各条目类型注册对应的绑定器
        banner = new HomeTopBannerBinder();
        adapter.register(HomeTopBanner.class,banner);
        adapter.register(HomeZone.class, new HomeZoneBinder());
        adapter.register(HomeInfo.class, new HomeIconBinder());
        adapter.register(GroupCate.class,new GroupCateAdapter(cateListener));
        adapter.register(GroupGood.class, new GroupGoodAdapter());
        adapter.register(Empty.class, new EmptyBinder());
        adapter.register(Integer.class,new LoadFinishAdapter());
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mallRv.setLayoutManager(manager);
        mallRv.setAdapter(adapter);
        mallRv.addOnScrollListener(scrollListener);
    }

    /**
     * A pull reloads goods without a dialog, and hideLoading clears the spinner once the presenter
     * finishes.
     */
    private void initRefresh() {
        refreshV.setProgressViewOffset(false,
                (int) getResources().getDimension(R.dimen.public_height_80mm),
                (int) getResources().getDimension(R.dimen.public_height_180mm)
        );
        refreshV.setColorSchemeColors(getResources().getColor(R.color.public_color_FF2467));
        refreshV.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGoods(false);
            }
        });
    }

    /**
     * Adjust mode spreads the three tabs across the bar's width. The indicator is moved to
     * selectedCate at once, so the bar starts on the second tab.
     */
    private void initTabs() {
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CateTabAdapter(categoryNames,magicIndicator,cateListener));
        magicIndicator.setNavigator(navigator);
        magicIndicator.onPageScrolled(selectedCate,0,0);
        magicIndicator.onPageSelected(selectedCate);
    }

    /**
     * The null check makes repeat calls do nothing, so only one Paginate is ever attached to
     * mallRv.
     */
    private void initPaginate() {
        if (paginate == null) {
            loadingCreator = new LoadMoreItemCreator();
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // page is raised before the request, so it asks for the next page. The second
                    // argument is the ID argument, the same value getSpanCount returns.
                    page += 1;
                    mPresenter.loadGoods(page, getArguments().getInt("ID"), selectedCate, false);
                }

                @Override
                public boolean isLoading() {
                    // loadingMore is set by showLoading and cleared by hideLoading. lastPage comes from
                    // setRefreshing.
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return lastPage;
                }
            };
            // A threshold of 0 requests more only when the last row comes into view;
            // loadingCreator supplies the footer row shown while a page loads.
            paginate = Paginate.with(mallRv, callbacks)
                    .addLoadingListItem(true)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(loadingCreator)
                    .build();
            paginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * This handler and tokenExpiration both reload from page 1; tokenExpiration runs on the
     * posting thread rather than the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/refresh")
    public void refreshIcon(int event) {
        refreshList();
    }

    @Subscriber(mode = ThreadMode.POST, tag = "appToken/expiration")
    private void tokenExpiration(int event){
        refreshList();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appHomeFragment/scrollToTop")
    public void scrollToTop(int event) {
        // Stopping the fling first keeps leftover momentum from carrying the list past row 0 after
        // the jump.
        mallRv.stopScroll();
        ((LinearLayoutManager) mallRv.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setData(Object o) {

    }

    /**
     * getPageIndex and getSpanCount read the fragment arguments, so they fail with a
     * NullPointerException if the fragment was not created through newInstance.
     */
    @Override
    public int getPageIndex(){
        return getArguments().getInt("POSITION");
    }

    @Override
    public int getSpanCount() {
        return getArguments().getInt("ID");
    }

    @Override
    public int getColumnCount() {
        return selectedCate;
    }

    @Override
    public void setCurrentTab(int position) {
        groupCatePosition = position;
    }

    @Override
    public int getItemMargin() {
        return groupCatePosition;
    }

    @Override
    public void killMyself() {

    }

    /**
     * Jumps only while the pinned bar is showing, that is, once the list is at or past the
     * category row, and then places that row at the top.
     */
    @Override
    public void scrollToGroupCate() {
        if (groupCateTabFl.getVisibility() == View.VISIBLE){
            mallRv.stopScroll();
            ((LinearLayoutManager) mallRv.getLayoutManager()).scrollToPositionWithOffset(groupCatePosition, 0);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * Paginate's isLoading reads loadingMore, so no further page is requested between showLoading
     * and hideLoading.
     */
    @Override
    public void showLoading() {
        loadingMore = true;
    }

    @Override
    public void hideLoading() {
        loadingMore = false;
        // Swipe refresh is off on position 0, so the finish is announced on EventBus there instead
        // of stopping the local spinner.
        if(getPageIndex()==0){
            EventBus.getDefault().post(1,"appHomeFragment/finishRefresh");
        }else {
            if (refreshV != null && refreshV.isRefreshing()) {
                refreshV.setRefreshing(false);
            }
        }
    }

    /**
     * Stores the flag that Paginate reads through hasLoadedAllItems; true stops further page
     * requests.
     */
    @Override
    public void setRefreshing(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "appMainActivity/getCommonConfigSuccess")
    public void getConfigSuccess(CommonConfig config) {
        // Redraws only row 0 so it picks up the new config; the size check avoids notifying an
        // empty list.
        if (adapter != null && items.size() > 0){
            adapter.notifyItemChanged(0);
        }
    }

    public void setBannerRunning(boolean isRunning) {
        // The binder's banner view may not exist yet, for example before the banner row is first
        // bound, so the call does nothing in that case.
        if (banner != null && banner.getBanner()!=null){
            if(isRunning){
                banner.getBanner().start();
            }else {
                banner.getBanner().stop();
            }
        }
    }

    public void o_() {

    }
}

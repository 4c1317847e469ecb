/*
 * Runs the mall goods search. It restores the hint keyword and the search history from local
 * storage and shows the history as tappable labels; a search switches from the history panel to a
 * paged result list. Every query goes through mPresenter.searchGoods with the shared page number,
 * keyword, sort order, sort field and search type, whether it came from the search box, a history
 * label, a sort tab, pull-to-refresh or load-more. Page 1 requests drive the pull-to-refresh
 * spinner, while later pages drive the Paginate loading flag, and setLoading receives the
 * end-of-data flag.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerMallSearchComponent;
import com.dravivia.module_mall.mvp.contract.GoodSearchContract;
import com.dravivia.module_mall.mvp.presenter.MallSearchPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.MallSearchAdapter;
import com.dravivia.module_mall.mvp.ui.popup.MallSearchTypePopup;
import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.SearchKeyword;
import me.jessyan.linkui.commonsdk.utils.JsonUtils;
import me.jessyan.linkui.commonsdk.utils.RecyclerViewUtils;

/**
 * @desc 商城搜索页
 */
@Route(path = RouterHub.MALL_MALLSEARCHACTIVITY)
public class MallSearchActivity extends com.jess.arms.base.BaseActivity<MallSearchPresenter> implements GoodSearchContract.View2 {

    @Inject
    MallSearchAdapter searchAdapter;

    @BindView(R2.id.scorl_top_ll)
    View scorlTopLl;
    @BindView(R2.id.search_et)
    EditText searchEt;
    @BindView(R2.id.clear_iv)
    ImageView clearIv;
    @BindView(R2.id.list_ll)
    View listLl;
    @BindView(R2.id.good_rv)
    RecyclerView goodRv;
    @BindView(R2.id.sort_tl)
    TabLayout sortTl;
    /**
     * Both stay null until a sort tab other than the first is chosen and are passed as they are to
     * every search.
     */
    private String sortOrder;
    private String sortField;
    private String[] sortTitles = {"综合", "价格", "上新"};
    private com.paginate.Paginate paginate;
    /**
     * Current result page. Every new query resets it to 1 and load-more increments it; showLoading
     * and hideLoading read it to pick which indicator to drive.
     */
    private int pageNum = 1;
    /**
     * Read by Paginate through isLoading so no further page is requested while one is in flight;
     * only pages after the first set it.
     */
    private boolean loading = false;
    /**
     * Set through setLoading; once true, hasLoadedAllItems returns true and no more pages are
     * requested.
     */
    private boolean noMore = false;
    MallSearchTypePopup searchTypePopup; //商品搜索分类弹窗
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout; // 刷新控件
    @BindView(R2.id.his_ll)
    View hisLl;
    @BindView(R2.id.his_v)
    LabelsView hisLabelV;
    private String keyword;
    LoadService loadService;
    /**
     * Kept newest first, with no duplicates and at most 30 entries, and saved as JSON under
     * good_search_cache.
     */
    List<String> searchHistory = new ArrayList();
    /**
     * Defaults to 1, is replaced by the TYPE extra, and goes unchanged into every search.
     */
    int searchType = 1;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMallSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_search; //这个类也必须使用ButterKnife,初始化视图
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchType = getIntent().getIntExtra("TYPE", 1);

        SearchKeyword searchKeyword = (SearchKeyword) com.jess.arms.utils.DataHelper.getDeviceData(this, "keyword_cache");
        String keywordHint = "";
        if (searchKeyword != null) {
            keywordHint = searchKeyword.getShop_search_keyword();
        }
        searchEt.setHint("大家都在搜" + keywordHint);
        // The tag keeps the bare hint keyword so search can fall back to it when the box is empty.
        // With no cached SearchKeyword the tag is an empty string, and such a search adds nothing
        // to history.
        searchEt.setTag(keywordHint);

        // Registers the empty-result placeholder over the list and hands it to the presenter,
        // which decides when to show it.
        loadService = LoadServiceHelper.registerLoadService(goodRv, "没有找到该商品", R.mipmap.ic_empty_search);
        mPresenter.setLoadService(loadService);
        setupSortTabs();
        setupGoodList();
        setupPaginate();
        setupSearchEditor();
        loadSearchHistory();
    }

    private void loadSearchHistory() {
        //历史记录
        String searchHistoryCache = com.jess.arms.utils.DataHelper.getStringSF(this, "good_search_cache");
        // With no cached history, searchHistory stays empty and setLabels isn't called.
        if (!TextUtils.isEmpty(searchHistoryCache)) {
            searchHistory = JsonUtils.parseList(searchHistoryCache, String.class);
            hisLabelV.setLabels(searchHistory);
        }
        hisLabelV.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label text goes into the box first because search reads its keyword from the
                // box.
                searchEt.setText(data.toString());
                search();
            }
        });
    }

    private void setupSearchEditor() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // are left to the editor.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    com.jess.arms.utils.DeviceUtils.hideSoftKeyboard(MallSearchActivity.this, searchEt);
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void setupGoodList() {
        goodRv.setLayoutManager(new LinearLayoutManager(this));
        goodRv.setHasFixedSize(true);
        goodRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button while RecyclerViewUtils.isNotAtTop reports true and
                // hides it otherwise. The visibility checks avoid setting the same state on every
                // scroll event.
                if (RecyclerViewUtils.isNotAtTop(recyclerView) && scorlTopLl.getVisibility() == View.GONE) {
                    scorlTopLl.setVisibility(View.VISIBLE);
                }
                if (!RecyclerViewUtils.isNotAtTop(recyclerView) && scorlTopLl.getVisibility() != View.GONE) {
                    scorlTopLl.setVisibility(View.GONE);
                }
            }
        });
        goodRv.setAdapter(searchAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with the current keyword and sort, so
                // showLoading drives the spinner rather than the load-more flag.
                pageNum = 1;
                mPresenter.searchGoods(pageNum, keyword, sortOrder, sortField, searchType);
            }
        });
    }

    private void setupPaginate() {
        // The null check means Paginate is attached to the list only once.
        if (paginate == null) {
            com.paginate.Paginate.Callbacks callbacks = new com.paginate.Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    pageNum++;
                    mPresenter.searchGoods(pageNum, keyword, sortOrder, sortField, searchType);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMore;
                }
            };
            // A threshold of 0 asks for the next page only when the last item comes into view, and
            // LoadMoreItemCreator supplies the footer row shown while a page loads.
            paginate = com.paginate.Paginate.with(goodRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Starts with no load-more footer, since no results exist yet.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void setupSortTabs() {
        for (int i = 0; i < sortTitles.length; i++) {
            // Tabs are added before the listener is set, so TabLayout's automatic selection of the
            // first added tab doesn't start a search.
            sortTl.addTab(sortTl.newTab());
            sortTl.getTabAt(i).setCustomView(createSortTabView(i));
        }

        sortTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 1 and 2 each pick their own sort field and start descending with the
                // down-arrow icon shown. Tab 0 clears sortOrder but leaves sortField at its last
                // value.
                if (tab.getPosition() != 0) {
                    if (tab.getPosition() == 1) {
                        sortField = "pp";
                    } else {
                        sortField = "tt";
                    }
                    sortOrder = "desc";
                    ImageView iconIv = (ImageView) tab.getCustomView().findViewById(R.id.tab_iv);
                    iconIv.setBackgroundResource(R.mipmap.ic_sort_desc);
                    iconIv.setVisibility(View.VISIBLE);
                } else {
                    sortOrder = null;
                }

                // Jumps back to the top only when the list has items, then reloads from page 1.
                if (goodRv.getChildCount() > 0) {
                    goodRv.scrollToPosition(0);
                }

                pageNum = 1;
                mPresenter.searchGoods(pageNum, keyword, sortOrder, sortField, searchType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab losing selection resets its icon to the neutral image and hides it while
                // keeping its space.
                ImageView iconIv = (ImageView) tab.getCustomView().findViewById(R.id.tab_iv);
                iconIv.setBackgroundResource(R.mipmap.ic_sort_nor);
                iconIv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ImageView iconIv = (ImageView) tab.getCustomView().findViewById(R.id.tab_iv);
                // Tapping the selected tab 1 or 2 again flips the order: desc becomes asc with the
                // up-arrow icon, and anything else becomes desc. Example: selecting tab 1 sets
                // desc, a second tap sets asc, and a third sets desc again. Reselecting tab 0
                // changes no sort state but still reloads page 1.
                if (tab.getPosition() == 1) {
                    if ("desc".equals(sortOrder)) {
                        sortField = "pp";
                        sortOrder = "asc";
                        iconIv.setBackgroundResource(R.mipmap.ic_sort_asc);
                    } else {
                        sortField = "pp";
                        sortOrder = "desc";
                        iconIv.setBackgroundResource(R.mipmap.ic_sort_desc);
                    }
                } else if (tab.getPosition() == 2) {
                    if ("desc".equals(sortOrder)) {
                        sortField = "tt";
                        sortOrder = "asc";
                        iconIv.setBackgroundResource(R.mipmap.ic_sort_asc);
                    } else {
                        sortField = "tt";
                        sortOrder = "desc";
                        iconIv.setBackgroundResource(R.mipmap.ic_sort_desc);
                    }
                }

                if (goodRv.getChildCount() > 0) {
                    goodRv.scrollToPosition(0);
                }

                pageNum = 1;
                mPresenter.searchGoods(pageNum, keyword, sortOrder, sortField, searchType);
            }
        });
    }

    private View createSortTabView(int i) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.view_sort_tab, null);
        TextView nameTv = (TextView) tabView.findViewById(R.id.tab_tv);
        ImageView iconIv = (ImageView) tabView.findViewById(R.id.tab_iv);
        // Only the title is set from sortTitles; the icon keeps whatever the layout defines until
        // the tab is selected.
        nameTv.setText(sortTitles[i]);
        return tabView;
    }

    private void search() {
        // An empty box searches with the hint keyword from the tag, which is also written into the
        // box so it shows what was searched.
        keyword = searchEt.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = searchEt.getTag().toString();
            searchEt.setText(keyword);
        }
        pageNum = 1;
        mPresenter.searchGoods(pageNum, keyword, sortOrder, sortField, searchType);

        // Results replace the history panel, and no code in this class switches back.
        hisLl.setVisibility(View.GONE);
        listLl.setVisibility(View.VISIBLE);

        //保存搜索记录
        if (!TextUtils.isEmpty(keyword) && !searchHistory.contains(keyword)) {
            // A new keyword goes to the front, and an existing one stays where it is. Past 30
            // entries the last, oldest one is dropped: with 30 stored, adding one makes 31 and
            // removing index 30 brings the list back to 30.
            searchHistory.add(0, keyword);
            if (searchHistory.size() > 30) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            // The whole list is saved again as JSON after each change.
            com.jess.arms.utils.DataHelper.setStringSF(this, "good_search_cache", JsonUtils.toJson((Object) searchHistory));
        }
    }


    @Override
    public void setLoading(boolean noMore) {
        // Stores the end-of-data flag; true stops Paginate from calling onLoadMore.
        this.noMore = noMore;
    }

    @OnClick({R2.id.clear_iv, R2.id.search_tv, R2.id.scorl_top_ll})
    public void onClick(View view) {
        if (view.getId() == R.id.clear_iv) {
            // Clearing history goes through a confirmation popup. Only onConfirm removes the
            // stored key and empties both the in-memory list and the labels.
            new com.lxj.xpopup.XPopup.Builder(MallSearchActivity.this)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(new ConfirmPopup(MallSearchActivity.this, "清空历史", "确认清搜索历史？", "清空", new ConfirmPopup.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            com.jess.arms.utils.DataHelper.removeSF(MallSearchActivity.this, "good_search_cache");
                            searchHistory = new ArrayList<>();
                            hisLabelV.setLabels(new ArrayList<>());
                        }
                    }))
                    .show();

        } else if (view.getId() == R.id.search_tv) {
            com.jess.arms.utils.DeviceUtils.hideSoftKeyboard(MallSearchActivity.this, searchEt);
            search();
        } else if (view.getId() == R.id.scorl_top_ll) {
            if (goodRv != null) {
                // stopScroll halts any running fling first so it can't carry the list away from
                // the top after the jump.
                goodRv.stopScroll();
                LinearLayoutManager manager = (LinearLayoutManager) goodRv.getLayoutManager();
                manager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Page 1 loads, from a new search, a sort change or a refresh, show the swipe spinner;
        // later pages only set the flag Paginate reads.
        if (pageNum == 1) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
        } else {
            loading = true;
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Mirrors showLoading, so pageNum must not change between the two calls or the wrong
        // indicator is cleared. Example: after load-more sets pageNum to 2, showLoading sets
        // loading to true and hideLoading, still at page 2, sets it back to false.
        if (pageNum == 1) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        } else {
            loading = false;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the precondition check before any snackbar is shown.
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

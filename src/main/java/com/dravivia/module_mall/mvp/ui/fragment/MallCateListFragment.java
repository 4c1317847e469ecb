/*
 * Lists the goods of one category in a two-column grid, with a three-tab bar that picks the sort.
 * The tab listener, the swipe refresh and Paginate share sortField and sortOrder, so every request
 * through loadCateGoods(page, id, order, field) carries the current sort; the order comes before
 * the field. Changing or re-tapping a tab, or refreshing, restarts at page 1, while Paginate
 * raises the page. The presenter reports back through showLoading, hideLoading and setLoading,
 * which drive the refresh indicator and the two flags Paginate polls.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerMallCateListComponent;
import com.dravivia.module_mall.mvp.contract.CateGoodContract;
import com.dravivia.module_mall.mvp.presenter.MallCateListPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.MallCateListAdapter;
import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class MallCateListFragment extends BaseFragment<MallCateListPresenter> implements CateGoodContract.View2 {

    @BindView(R2.id.good_rv)
    RecyclerView goodRv;
    @Inject
    MallCateListAdapter goodsAdapter;
    @BindView(R2.id.sort_tl)
    TabLayout sortTl;
    /**
     * Indexed by tab position: tab 0 has no sort arrow, while tabs 1 and 2 sort on a field.
     */
    private String[] sortTitles = {"综合","价格","上新"};
    private Paginate paginate;
    private int page = 1;
    /**
     * Null for both field and order means no sort, which is what tab 0 sends.
     */
    private String sortField;
    private String sortOrder;
    /**
     * True only while a page after the first is loading; Paginate won't call onLoadMore while it
     * is set.
     */
    private boolean loading = false;
    private boolean noMoreData = false;
    private Cate cate;
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout;

    public static MallCateListFragment newInstance(Cate cate){
        MallCateListFragment fragment = new MallCateListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CATE",cate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMallCateListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_cate_list,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cate = getArguments().getParcelable("CATE");
        initTabLayout();
        initRecyclerView();
        initPaginate();

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab triggers no load. This call is the first request, and it carries no sort.
        mPresenter.loadCateGoods(page,cate.getId(),null,null);

    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        goodRv.setLayoutManager(manager);
        goodRv.addItemDecoration(new GridSpacingDecoration(getActivity(),28,14,28,28));
        goodRv.setHasFixedSize(true);
        goodRv.setAdapter(goodsAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A refresh keeps the current sort and only goes back to page 1.
                mPresenter.loadCateGoods(page,cate.getId(),sortOrder,sortField);
            }
        });
    }

    private void initPaginate(){
        if(paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The page rises before the request, so right after the first page this asks
                    // for page 2.
                    page ++;
                    mPresenter.loadCateGoods(page,cate.getId(),sortOrder,sortField);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return noMoreData;
                }
            };
            paginate = Paginate.with(goodRv, callbacks).setLoadingTriggerThreshold(0).setLoadingListItemCreator(new LoadMoreItemCreator()).build();
            // Turns the loading footer off; nothing in this class turns it back on.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void initTabLayout(){
        for(int i=0;i<sortTitles.length;i++){
            // getTabAt(i) is valid because tab i was added on the line before.
            sortTl.addTab(sortTl.newTab());
            sortTl.getTabAt(i).setCustomView(createTabView(i));
        }

        sortTl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0){
                    // Both the order and the field are cleared, and tab 0 has no arrow to reset.
                    sortField = null;
                    sortOrder = null;
                }else{
                    // Moving to tab 1 or 2 always starts descending. For example, a tap on tab 1
                    // sets field "pp" and order "desc" and shows the descending arrow.
                    if(tab.getPosition() == 1) {
                        sortField = "pp";
                        sortOrder = "desc";
                    }else{
                        sortField = "tt";
                        sortOrder = "desc";
                    }
                    ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_iv);
                    imageView.setBackgroundResource(R.mipmap.ic_sort_desc);
                }
                // Only scrolls when items are shown; the list then refills from page 1.
                if(goodRv.getChildCount()>0) {
                    goodRv.scrollToPosition(0);
                }
                // Reset before the request so showLoading treats it as a first-page load and shows
                // the refresh indicator.
                page = 1;
                mPresenter.loadCateGoods(page,cate.getId(),sortOrder,sortField);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab being left gets the neutral arrow back, so only the selected tab shows a
                // direction.
                if(tab.getPosition() != 0){
                    ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_iv);
                    imageView.setBackgroundResource(R.mipmap.ic_sort_nor);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A re-tap of tab 0 matches neither branch below and simply reloads page 1 with
                // the sort unchanged.
                ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_iv);
                if(tab.getPosition() == 1){
                    // Flips the direction of the current sort. A tab that was just selected is
                    // descending, so its first re-tap gives ascending and the next gives
                    // descending again.
                    if("desc".equals(sortOrder)){
                        sortField = "pp";
                        sortOrder = "asc";
                        imageView.setBackgroundResource(R.mipmap.ic_sort_asc);
                    }else{
                        sortField = "pp";
                        sortOrder = "desc";
                        imageView.setBackgroundResource(R.mipmap.ic_sort_desc);
                    }
                }else if(tab.getPosition() == 2){
                    if("desc".equals(sortOrder)){
                        sortField = "tt";
                        sortOrder = "asc";
                        imageView.setBackgroundResource(R.mipmap.ic_sort_asc);
                    }else{
                            sortField = "tt";
                            sortOrder = "desc";
                            imageView.setBackgroundResource(R.mipmap.ic_sort_desc);
                    }
                }
                if(goodRv.getChildCount()>0) {
                    goodRv.scrollToPosition(0);
                }
                page = 1;
                mPresenter.loadCateGoods(page,cate.getId(),sortOrder,sortField);
            }
        });
    }

    private View createTabView(int position){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_sort_tab,null);
        TextView textView = view.findViewById(R.id.tab_tv);
        ImageView imageView = view.findViewById(R.id.tab_iv);
        textView.setText(sortTitles[position]);
        // Tab 0 keeps its image view without a background, so it shows no arrow.
        if(position != 0) {
            imageView.setBackgroundResource(R.mipmap.ic_sort_nor);
        }
        return view;
    }

    @Override
    public void showLoading() {
        // Page 1 shows the swipe indicator; later pages set loading so Paginate waits.
        if(page == 1){
            refreshLayout.setRefreshing(true);
        }else{
            loading = true;
        }
    }

    @Override
    public void hideLoading() {
        // Both branches clear loading. Only page 1 also stops the indicator, guarded because
        // refreshLayout is nulled when the bindings are cleared.
        if(page == 1){
            if(refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            loading = false;
        }else{
            loading = false;
        }
    }

    @Override
    public void setLoading(boolean noMore) {
        // True from the presenter means the last page has arrived, and Paginate stops asking for
        // more.
        noMoreData = noMore;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}

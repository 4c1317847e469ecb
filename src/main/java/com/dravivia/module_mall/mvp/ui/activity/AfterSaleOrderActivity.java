/*
 * Shows the user's after-sale refund records in a paged, pull-to-refresh list with keyword search,
 * deletion and tap-to-detail. Dagger supplies the adapter, and initData wires up the list, the
 * load-state view and the paginator before asking the presenter for page 1. The presenter reports
 * back through showLoading, hideLoading and setRefreshing. These update the shared pageIndex,
 * isLoadingMore and lastPage fields, which the Paginate callbacks read to decide when to request
 * the next page. Refresh, reload and search each reset pageIndex to 1 before loading.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerAfterSaleOrderComponent;
import com.dravivia.module_mall.mvp.contract.AfterSaleContract;
import com.dravivia.module_mall.mvp.model.entity.AfterSale;
import com.dravivia.module_mall.mvp.presenter.AfterSaleOrderPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.AfterSaleAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.paginate.Paginate;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.dialog.ConfirmPopup;
import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;

/**
 * 售后订单界面
 */
@Route(path = RouterHub.MALL_AFTERSALEORDERACTIVITY)
public class AfterSaleOrderActivity extends BaseActivity<AfterSaleOrderPresenter> implements AfterSaleContract.View2 {
    /**
     * Filled by the component built in setupActivityComponent and attached to orderRv in
     * initViews, so injection must happen first.
     */
    @Inject
    AfterSaleAdapter saleAdapter;
    @BindView(R2.id.search_et)
    EditText searchEt;
    @BindView(R2.id.order_rv)
    RecyclerView orderRv;
    @BindView(R2.id.refresh_v)
    SwipeRefreshLayout refreshLayout;

    /**
     * The page being requested. A value of 1 marks a first-page load, which showLoading and
     * hideLoading treat as a refresh instead of a load-more.
     */
    private int pageIndex = 1;
    private Paginate paginate; //分页管理
    /**
     * Set by showLoading and cleared by hideLoading for later pages. Paginate reads it through
     * isLoading and does not fire onLoadMore again while a page is in flight.
     */
    private boolean isLoadingMore = false;
    /**
     * Written by setRefreshing when the presenter reports the last page. Paginate reads it through
     * hasLoadedAllItems.
     */
    private boolean lastPage = false;
    /**
     * Null until the first search action. It is sent unchanged with every page request, so later
     * pages keep the same filter.
     */
    String searchKeyword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects its @Inject fields, such
        // as saleAdapter.
        DaggerAfterSaleOrderComponent .builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_after_sale_order;
    }

    LoadService loadService;

    /**
     * Wraps orderRv in a load-state service that has an empty-state tip and image. Its reload
     * callback restarts from page 1.
     */
    private void initLoadService() {
        String emptyTip = "这里什么都没有哦~";
        loadService = LoadServiceHelper.registerLoadServiceWithReload(orderRv, emptyTip, R.mipmap.ic_empty_order,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadFirstPage();
                    }
                });
        // The presenter gets the service here. initData calls this before the first
        // loadAfterSaleList, so the service is in place when results arrive.
        mPresenter.setLoadService(loadService);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Paginate works on the adapter already set on orderRv, so initViews must run before
        // initPaginate.
        initViews();
        initLoadService();
        initPaginate(); //初始化分页控制器
        searchEt.setOnEditorActionListener(editorActionListener);
        // The first load uses page 1 and a null keyword.
        mPresenter.loadAfterSaleList(pageIndex, searchKeyword);
    }


    private void initViews() {
        //设置下拉刷新监听
        refreshLayout.setOnRefreshListener(this::onRefresh);
        //设置RecyclerView
        orderRv.setLayoutManager(new LinearLayoutManager(this));
        orderRv.setAdapter(saleAdapter);
        //设置条目点击监听
        saleAdapter.setOnItemClickListener(itemClickListener);
    }

    private void onRefresh(){
        loadFirstPage();
    }

    /**
     * Clearing lastPage lets the paginator ask for further pages again; the page-1 result sets it
     * anew.
     */
    private void loadFirstPage() {
        pageIndex = 1;
        lastPage = false;
        mPresenter.loadAfterSaleList(pageIndex,searchKeyword);
    }


    //条目点击事件
    private DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int viewType, Object data, int position) {
            // A tap on the delete button asks for confirmation before deleting. Any other tap
            // opens the record's refund result as a web page.
            if (view.getId() == R.id.delete_tv){
                new XPopup.Builder(AfterSaleOrderActivity.this)
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ConfirmPopup(AfterSaleOrderActivity.this, "删除记录", "确定删除记录?", "继续删除", new ConfirmPopup.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Passes the adapter position, so the presenter resolves which
                                // record to delete.
                                mPresenter.deleteRefundLog(position);
                            }
                        })).show();

            }else {
                // The detail URL is the REFUND_RESULT base from the H5Config cached under
                // "h5_cache", with the item's order_goods_id appended.
                H5Config h5Config = (H5Config) DataHelper.getDeviceData(AfterSaleOrderActivity.this, "h5_cache");
                AfterSale afterSale = (AfterSale) data;
                ARouter.getInstance().build("/app/WebViewActivity").withString("URL",h5Config.getREFUND_RESULT()+afterSale.getOrder_goods_id()).navigation(AfterSaleOrderActivity.this);
            }
        }

    };


    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is handled. Returning false for any other action leaves it to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DeviceUtils.hideSoftKeyboard(AfterSaleOrderActivity.this, searchEt);
                searchKeyword = searchEt.getText().toString();
                // The new keyword starts again from page 1, which makes showLoading treat the load
                // as a refresh.
                pageIndex = 1;
                mPresenter.loadAfterSaleList(pageIndex, searchKeyword);
                return true;
            }
            return false;
        }
    };

    /**
     * The null check means the paginator is built only once, however often this method is called.
     */
    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // pageIndex is incremented before the request, so showLoading sees a value
                    // above 1 and sets isLoadingMore.
                    pageIndex++;
                    mPresenter.loadAfterSaleList(pageIndex, searchKeyword);
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return lastPage;
                }
            };
            // A threshold of 0 fires onLoadMore only when the last item comes into view.
            // LoadMoreItemCreator supplies the footer row.
            paginate = Paginate.with(orderRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Starts with the loading row hidden.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        // Page 1 shows the pull-to-refresh spinner. Any later page only sets the flag that
        // Paginate checks.
        if (pageIndex == 1) {
            refreshLayout.setRefreshing(true);
        } else {
            isLoadingMore = true;
        }
    }

    @Override
    public void hideLoading() {
        // Both branches clear isLoadingMore so Paginate can request again. The null check guards
        // the refresh layout field.
        if (pageIndex == 1) {
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
            isLoadingMore = false;
        } else {
            isLoadingMore = false;
        }
    }

    @Override
    public void setRefreshing(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
        finish();
    }


}

/*
 * Lists shipping addresses in a RecyclerView with page-by-page loading and an empty state, and
 * opens AddShopAddressActivity to add or edit one. initData hands the load service to the
 * presenter, sets up the adapter and Paginate, then requests page 1. Paginate requests later pages
 * through callbacks that read the loading and lastPage flags, which the presenter drives through
 * showLoading, hideLoading and setRefreshing. An EventBus message on
 * "accountShopAddressActivity/refresh" starts again from page 1.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.kingja.loadsir.core.LoadService;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerShopAddressComponent;
import com.talmeno.account.mvp.contract.ShopAddressListContract;
import com.talmeno.account.mvp.presenter.ShopAddressPresenter;
import com.talmeno.account.mvp.ui.adapter.ShopAddressAdapter;

import javax.inject.Inject;

import me.jessyan.linkui.commonres.utils.LoadServiceHelper;
import me.jessyan.linkui.commonres.weight.recycleview.LoadMoreItemCreator;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ShopAddressActivity extends BaseActivity<ShopAddressPresenter> implements ShopAddressListContract.View2 {

    @Inject
    ShopAddressAdapter adapter;
    @BindView(R2.id.address_rv)
    RecyclerView addressRv;
    @BindView(R2.id.public_toolbar_right_tv)
    TextView rightTv;

    /**
     * Current page, counting from 1; it is incremented before each load-more request and reset to
     * 1 on refresh.
     */
    private int page = 1;
    /**
     * True only while a page after the first is loading, so Paginate does not ask for another page
     * on top of it.
     */
    private boolean loading = false;
    /**
     * Set by setRefreshing; while true, Paginate reports that all items are loaded and stops
     * asking for more.
     */
    private boolean lastPage = false;
    private com.paginate.Paginate paginate;
    LoadService loadService;
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerShopAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps addressRv with an empty-state text and image, and is passed to the presenter
        // before the first loadShopAddresses call.
        loadService = LoadServiceHelper.registerLoadService(addressRv, "您还没有添加收货地址哦~",R.mipmap.ic_empty_address);
        mPresenter.setLoadService(loadService);
        setTitle("收货地址");
        rightTv.setText("新增地址");
        rightTv.setTextColor(getResources().getColor(R.color.public_color_343434));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(addressRv, new LinearLayoutManager(this));
        addressRv.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        initPaginate();
        mPresenter.loadShopAddresses(page);
    }

    @OnClick({R2.id.public_toolbar_right_tv})
    public void onClick(View view) {//被点击了
        launchActivity(new Intent(this, AddShopAddressActivity.class));
    }


    @Override
    public void showLoading() {
        // Page 1 does not set loading, so isLoading stays false for it; with page 2 loading, for
        // example, it stays true until hideLoading.
        if (page != 1) loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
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

    @Override
    public void setRefreshing(boolean b) {
        // Despite the name, the argument marks the last page: true makes hasLoadedAllItems return
        // true.
        lastPage = b;
    }

    private void initPaginate() {
        if (paginate == null) {
            com.paginate.Paginate.Callbacks callbacks = new com.paginate.Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    page++;
                    mPresenter.loadShopAddresses(page);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return lastPage;
                }
            };
            // A threshold of 0 triggers onLoadMore only when the last item is reached, and
            // LoadMoreItemCreator supplies the loading footer.
            paginate = com.paginate.Paginate.with(addressRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .setLoadingListItemCreator(new LoadMoreItemCreator())
                    .build();
            // Starts with the footer off; the first page comes from initData, not from Paginate.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener itemClickListener = new com.jess.arms.base.DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object data, int viewType) {
            // Passes the tapped ShopAddress under "shop_address", whereas the toolbar button opens
            // the same screen without it.
            ShopAddressActivity.this.launchActivity(new Intent(ShopAddressActivity.this, AddShopAddressActivity.class).putExtra("shop_address", (ShopAddress) data));
        }
    };

    @Subscriber(tag = "accountShopAddressActivity/refresh", mode = ThreadMode.POST)
    public void refresh(int position) {
        // The posted int is ignored; any message resets to page 1 and reloads.
        page = 1;
        mPresenter.loadShopAddresses(page);
    }
}

package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.c;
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

/**
 * Paged list of shipping addresses. page counts from 1 and grows by one on each load-more request.
 */
public class ShopAddressActivity extends c<ShopAddressPresenter> implements ShopAddressListContract.View2 {

    @Inject
    ShopAddressAdapter adapter;
    @BindView(R2.id.address_rv)
    RecyclerView addressRv;
    @BindView(R2.id.public_toolbar_right_tv)
    TextView rightTv;

    private int page = 1;
    private boolean loading = false;
    private boolean lastPage = false;
    private com.paginate.b_2 paginate;
    LoadService loadService;
    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerShopAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_shop_address;
    }

    /**
     * Pagination is set up before the first load of page 1.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        loadService = LoadServiceHelper.registerLoadService(addressRv, "您还没有添加收货地址哦~",R.mipmap.ic_empty_address);
        k_3.setLoadService(loadService);
        setTitle("收货地址");
        rightTv.setText("新增地址");
        rightTv.setTextColor(getResources().getColor(R.color.public_color_343434));
        com.jess.arms.c.a_2.b(addressRv, new LinearLayoutManager(this));
        addressRv.setAdapter(adapter);
        adapter.a(itemClickListener);
        initPaginate();
        k_3.loadShopAddresses(page);
    }

    @OnClick({R2.id.public_toolbar_right_tv})
    public void onClick(View view) {//被点击了
        a(new Intent(this, AddShopAddressActivity.class));
    }


    /**
     * Only pages after the first set the loading flag, so the first load never counts as a page
     * load in progress for the pagination callbacks.
     */
    @Override
    public void f_() {
        if (page != 1) loading = true;
    }

    @Override
    public void g_() {
        if (page != 1) loading = false;
    }

    @Override
    public void b_(String message) {
        com.jess.arms.c.i.a(message);
        com.jess.arms.c.a_2.a(message);
    }

    @Override
    public void a(Intent intent) {
        com.jess.arms.c.i.a(intent);
        com.jess.arms.c.a_2.a(intent);
    }

    @Override
    public void h_() {
        finish();
    }

    /**
     * The flag passed in is kept as lastPage, which the pagination callback c() returns.
     */
    @Override
    public void setRefreshing(boolean b) {
        lastPage = b;
    }

    /**
     * Built only once. Callback a() advances page before loading it, b() reports loading, and c()
     * reports lastPage.
     */
    private void initPaginate() {
        if (paginate == null) {
            com.paginate.b_2.a_2 callbacks = new com.paginate.b_2.a_2() {
                @Override
                public void a() {
                    page++;
                    k_3.loadShopAddresses(page);
                }

                @Override
                public boolean b() {
                    return loading;
                }

                @Override
                public boolean c() {
                    return lastPage;
                }
            };
            paginate = com.paginate.b_2.a(addressRv, callbacks)
                    .a(0)
                    .a(new LoadMoreItemCreator())
                    .a();
            paginate.a(false);
        }
    }

    private com.jess.arms.base.g.a_2 itemClickListener = new com.jess.arms.base.g.a_2() {
        @Override
        public void a(View view, int position, Object data, int viewType) {
            // Assumes every adapter item is a ShopAddress. The item is passed to
            // AddShopAddressActivity under the key "shop_address".
            ShopAddressActivity.this.a(new Intent(ShopAddressActivity.this, AddShopAddressActivity.class).putExtra("shop_address", (ShopAddress) data));
        }
    };

    /**
     * Any post on this tag reloads from page 1. The position argument is not used.
     */
    @Subscriber(tag = "accountShopAddressActivity/refresh", mode = ThreadMode.POST)
    public void refresh(int position) {
        page = 1;
        k_3.loadShopAddresses(page);
    }
}

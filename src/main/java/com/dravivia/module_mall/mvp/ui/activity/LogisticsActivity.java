/*
 * Shows shipping details for an order in a two-column staggered grid. The delivery address and a
 * tracking entry built from intent extras go into the injected item list before the adapter is
 * attached. The presenter is then asked for the express record using the "ID" and "ORDERID"
 * extras. Tapping the copy icon puts the tracking number on the clipboard. When the presenter
 * calls showExpressNo, the screen requests the call permission and, if granted, places a call to
 * that number.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.component.DaggerLogisticsComponent;
import com.dravivia.module_mall.mvp.contract.LogisticsContract;
import com.dravivia.module_mall.mvp.model.entity.Logistics;
import com.dravivia.module_mall.mvp.presenter.LogisticsPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.LogisticsAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;
import me.jessyan.linkui.commonsdk.model.enity.ShopAddress;

@Route(path = RouterHub.MALL_LOGISTICSACTIVITY)
public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsContract.View2 {

    @Inject
    LogisticsAdapter logisticsAdapter;
    /**
     * Filled in initData with the address at index 0 and the tracking entry at index 1, before the
     * presenter's load starts.
     */
    @Inject
    List<Object> items;
    @Inject
    RxPermissions rxPermissions;

    @BindView(4121)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLogisticsComponent
                //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_logistics;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("物流信息");
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this,
                16, 14, 28, 28));
        // The address comes from the serializable "ADDRESS" extra and is added to the list even
        // when that extra is absent.
        ShopAddress address = (ShopAddress) getIntent().getSerializableExtra("ADDRESS");
        items.add(address);
        // The tracking number is stored in the entry's id field, which copyListener later reads to
        // copy it.
        Logistics logistics = new Logistics();
        logistics.setId(getIntent().getStringExtra("EXPRESSNO"));
        logistics.setName(getIntent().getStringExtra("EXPRESSNAME"));
        items.add(logistics);
        logisticsAdapter.setOnItemClickListener(copyListener);
        recyclerView.setAdapter(logisticsAdapter);

        mPresenter.loadExpressInfo(getIntent().getStringExtra("ID"), getIntent().getStringExtra("ORDERID"));
    }

    /**
     * Reacts only to taps on the copy icon, and casts the tapped item to Logistics, so only
     * tracking entries may expose that icon.
     */
    private DefaultAdapter.OnRecyclerViewItemClickListener copyListener = new DefaultAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int id, Object item, int position) {
            if (view.getId() == R.id.copy_iv){
                Logistics logistics = (Logistics) item;
                // Copy the express number
                com.jess.arms.utils.DeviceUtils.copyTextToBoard(getActivity(), logistics.getId());
                showMessage("复制成功");
            }
        }
    };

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
        finish();
    }

    /**
     * The given string becomes the tel: number once the CALL_PHONE request emits.
     */
    @Override
    public void showExpressNo(String expressNo) {
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> dialPhone(expressNo, granted));
    }

    /**
     * A denied permission returns without any message. ACTION_CALL places the call directly
     * instead of opening the dialer, which is why the permission is needed.
     */
    private void dialPhone(String expressNo, Boolean granted) throws Exception {
        if (!granted) {
            return;
        }
        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.setData(Uri.parse("tel:" + expressNo)); // 设置数据
        launchActivity(dialIntent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

}

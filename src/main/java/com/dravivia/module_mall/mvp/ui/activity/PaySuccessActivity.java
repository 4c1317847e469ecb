/*
 * Shows a post-payment screen with a two-column grid of recommended goods and two exits: go back,
 * or open the order detail route. The generated Dagger component injects the adapter and ties the
 * presenter to this view. ButterKnife binds the list and both click targets. initData then sets up
 * the grid and asks the presenter for recommendations using the "ID" intent extra, and that same
 * extra is passed on when the user opens the order detail.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerPaySuccessComponent;
import com.dravivia.module_mall.mvp.contract.HotGoodContract;
import com.dravivia.module_mall.mvp.presenter.PaySuccessPresenter;
import com.dravivia.module_mall.mvp.ui.adapter.PaySuccessAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import com.dravivia.module_mall.mvp.ui.decoration.GridSpacingDecoration;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 支付成功页面
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements HotGoodContract.View2{

    @Inject
    PaySuccessAdapter adapter;

    @BindView(R2.id.good_rv)
    RecyclerView goodRv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this activity as the view before build();
        // inject(this) fills the @Inject adapter field.
        DaggerPaySuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("");

        // Two spans that scroll vertically, so items fill two columns that can differ in height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置 RecyclerView 布局
        goodRv.setLayoutManager(staggeredGridLayoutManager);
        goodRv.addItemDecoration(new GridSpacingDecoration(this, 16, 14, 28, 28));
        // The adapter is attached before the request below starts, so results the presenter
        // delivers land in an adapter the list already shows.
        goodRv.setAdapter(adapter);

        //获取推荐列表
        mPresenter.loadRecommendGoods(getIntent().getStringExtra("ID"));
    }

    @OnClick({R2.id.back_tv, R2.id.to_detail_tv})
    public void onClick(View view) {
        // The click annotation uses R2 ids, which are compile-time constants for library modules,
        // while the runtime comparison must use the real R ids.
        if (view.getId() == R.id.back_tv) {
            finish();
        } else if (view.getId() == R.id.to_detail_tv) {
            // Passes the same "ID" extra that was used for recommendations; finishing afterwards
            // keeps this screen out of the back stack.
            ARouter.getInstance().build("/mall/OrderDetail").withString("ID", getIntent().getStringExtra("ID")).navigation(this);
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar call.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * No loading indicator is shown on this screen, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

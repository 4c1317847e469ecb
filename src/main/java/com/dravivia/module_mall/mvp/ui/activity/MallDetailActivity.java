/*
 * Hosts the goods detail screen. It injects its presenter through Dagger and inflates its layout,
 * but it loads no data and shows no loading state, because initData and both loading callbacks
 * have empty bodies. Messages go to a snackbar and activity launches go through ArmsUtils, each
 * after a null check.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.component.DaggerMallDetailComponent;
import com.dravivia.module_mall.mvp.contract.EmptyContract;
import com.dravivia.module_mall.mvp.presenter.MallDetailPresenter;

/**
 * @desc 商品详情页面
 */
public class MallDetailActivity extends com.jess.arms.base.BaseActivity<MallDetailPresenter> implements EmptyContract.View2 {

    /**
     * Passes the app component and this activity, as the view, to Dagger, which builds and injects
     * the presenter.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMallDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mall_detail; //这个类也必须使用ButterKnife,初始化视图
    }

    /**
     * No extras are read and nothing is requested from the presenter here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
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

    /**
     * 杀死自己时调用
     */
    @Override
    public void killMyself() {
        // finish() closes this activity only.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}

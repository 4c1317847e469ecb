/*
 * Displays the user's real-name certification record and lets the user open the edit screen.
 * initData asks the presenter for the record, and showNameAuth copies five of its fields into the
 * text views. The edit screen is reached by route with request code 101. When it returns
 * RESULT_OK, the record is loaded again, so the display follows each successful edit.
 */
package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerNameAuthCenterComponent;
import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.model.entity.NameAuth;
import com.talmeno.account.mvp.presenter.NameAuthCenterPresenter;

public class NameAuthCenterActivity extends BaseActivity<NameAuthCenterPresenter>
        implements NameAuthContract.View2 {

    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.sex_tv)
    TextView sexTv;
    @BindView(R2.id.country_tv)
    TextView countryTv;
    @BindView(R2.id.id_tv)
    TextView idTv;
    @BindView(R2.id.id_type_tv)
    TextView idTypeTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNameAuthCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_name_auth_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("实名中心");

        mPresenter.loadNameAuth();
    }

    @Override
    public void showNameAuth(NameAuth nameAuth) {
        nameTv.setText(nameAuth.getRealname());
        sexTv.setText(nameAuth.getSex());
        countryTv.setText(nameAuth.getCountry());
        idTv.setText(nameAuth.getIdcard());
        idTypeTv.setText(nameAuth.getCard_type());
    }

    /**
     * Only the edit button is bound, so the handler ignores which view was clicked.
     */
    @OnClick({R2.id.edit_auth_tv})
    public void onClick(View view) {
        // Request code 101 ties the reply to onActivityResult below.
        ARouter.getInstance().build("/account/NameAuthEditActivity").navigation(this,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled edit, leaves the record on screen unchanged.
        if (resultCode == RESULT_OK){
            if (requestCode == 101){
                mPresenter.loadNameAuth();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The intent is checked for null before it is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

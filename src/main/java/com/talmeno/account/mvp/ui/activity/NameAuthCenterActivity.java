package com.talmeno.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerNameAuthCenterComponent;
import com.talmeno.account.mvp.contract.NameAuthContract;
import com.talmeno.account.mvp.model.entity.NameAuth;
import com.talmeno.account.mvp.presenter.NameAuthCenterPresenter;

/**
 * Shows the stored real-name data and reloads it after a successful edit.
 */
public class NameAuthCenterActivity extends com.jess.arms.base.c<NameAuthCenterPresenter>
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
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerNameAuthCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_name_auth_center;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle("实名中心");

        // The loaded data arrives through showNameAuth.
        k_3.loadNameAuth();
    }

    /**
     * Values are shown as returned, with no mapping of sex or card type. A null value shows as
     * empty text.
     */
    @Override
    public void showNameAuth(NameAuth nameAuth) {
        nameTv.setText(nameAuth.getRealname());
        sexTv.setText(nameAuth.getSex());
        countryTv.setText(nameAuth.getCountry());
        idTv.setText(nameAuth.getIdcard());
        idTypeTv.setText(nameAuth.getCard_type());
    }

    @OnClick({R2.id.edit_btn})
    public void onClick(View view) {
        // Request code 101 must match the check in onActivityResult, or an edit will not trigger a
        // reload.
        com.alibaba.android.arouter.a.a_2.a().a("/account/NameAuthEditActivity").navigation(this,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit keeps the data already shown.
        if (resultCode == RESULT_OK){
            if (requestCode == 101){
                k_3.loadNameAuth();
            }
        }
    }

    @Override
    public void f_() {

    }

    @Override
    public void g_() {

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
}

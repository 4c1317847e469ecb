package com.talmeno.account.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.base.c;
import com.talmeno.account.R;
import com.talmeno.account.R2;

public class RechargeSuccessActivity extends c {

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_recharge_success;
    }

    @OnClick({R2.id.back_tv})
    public void onClick(View view) {//被点击了
        finish();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        setTitle("");
    }

    /**
     * Every exit through finish(), including back_tv, reports RESULT_OK to the caller.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}

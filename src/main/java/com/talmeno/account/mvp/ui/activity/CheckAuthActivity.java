/*
 * Verifies the user's identity from a name, an ID number and an SMS code sent to the cached phone
 * number. initData reads the cached User, shows the number masked, and keeps the full number in
 * phoneTv's tag; the send-code click passes that tag to the presenter. The next click checks the
 * three inputs in order and calls checkIdentity only when all are non-empty. onSuccess starts a
 * 60-second countdown on the send-code button, and onDestroy disposes of it so no further ticks
 * update the views.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerCheckAuthComponent;
import com.talmeno.account.mvp.contract.IdentityContract;
import com.talmeno.account.mvp.presenter.CheckAuthPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.linkui.commonsdk.model.enity.User;

public class CheckAuthActivity extends BaseActivity<CheckAuthPresenter>
        implements IdentityContract.View2 {
    @BindView(R2.id.name_et)
    EditText nameEt;
    @BindView(R2.id.id_et)
    EditText idEt;
    @BindView(R2.id.phone_tv)
    TextView phoneTv;
    @BindView(R2.id.code_et)
    EditText codeEt;
    @BindView(R2.id.send_code_tv)
    TextView sendCodeTv;
    /**
     * Held so onDestroy can stop a running countdown. It is null before the first countdown and
     * after onDestroy.
     */
    private Disposable countDownDisposable;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckAuthComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_check_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("验证身份");
        // Requires a User stored under "user_cache", whose mobile has at least seven characters
        // for the substrings below.
        User user = (User) DataHelper.getDeviceData(this, "user_cache");
        // Keeps the first three characters and everything from index 7 onward. An 11-digit number
        // therefore shows its first three and last four digits around "****".
        phoneTv.setText(user.getMobile().substring(0,3) + "****" + user.getMobile().substring(7));
        phoneTv.setTag(user.getMobile());
    }

    @OnClick({R2.id.send_code_tv,R2.id.next_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.send_code_tv) {
            mPresenter.sendSmsCode(phoneTv.getTag().toString());
        }else if (view.getId() == R.id.next_tv) {
            String name = nameEt.getText().toString();
            String idCode = idEt.getText().toString();
            String code = codeEt.getText().toString();
            // Checking stops at the first empty field and reports only that one: name first, then
            // ID number, then code.
            if (TextUtils.isEmpty(name)){
                showMessage("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(idCode)){
                showMessage("请输入证件号码");
                return;
            }
            if (TextUtils.isEmpty(code)){
                showMessage("请输入验证码");
                return;
            }
            mPresenter.checkIdentity(name,idCode,code);
        }
    }

    @Override
    public void onSuccess() {
        sendCodeTv.setEnabled(false); // 设置按钮不可点击

        // Emits the values 0 to 59 on a computation thread, the first at once and then one per
        // second. Each value is moved to the main thread before any view changes.
        countDownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) throws Exception {
                        this.updateCountdownText(o);
                    }

                    // 更新按钮上的倒计时文本
                    private void updateCountdownText(Long remainingTime) {
                        // The label counts down from 60 on the first tick to 1 on the last; for
                        // example, value 59 shows 1s.
                        sendCodeTv.setText("重新发送 （" + (60 - remainingTime) + "s)");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 倒计时完成，重新启用按钮
                        sendCodeTv.setText("重新发送");
                        // Runs once all 60 ticks have been emitted: it restores the plain label
                        // and lets the user request a new code.
                        sendCodeTv.setEnabled(true);
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        if (countDownDisposable != null) {
            // 取消倒计时订阅
            countDownDisposable.dispose();
            countDownDisposable = null;
        }

        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public Activity getActivity() {
        return this;
    }
}

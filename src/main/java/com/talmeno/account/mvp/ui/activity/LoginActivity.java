/*
 * Runs a two-step SMS login screen. The user ticks the agreement box and enters an 11-character
 * phone number, and the presenter requests a code. On success the view slides from the phone panel
 * to the code panel and starts a 60-second resend countdown. Entering six code characters sends
 * the stored phone number and the code to the presenter for login. The back control returns from
 * the code panel to the phone panel before it closes the screen, and a bundled video loops behind
 * the form. The phoneNumber field is shared state: it is set at the first valid code request and
 * reused by resend and login.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerLoginComponent;
import com.talmeno.account.mvp.contract.LoginContract;
import com.talmeno.account.mvp.presenter.LoginPresenter;
import com.tuo.customview.VerificationCodeView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;

/**
 * 登录注册.
 */
@Route(path = RouterHub.ACCOUNT_LOGINACTIVITY)
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

    @BindView(R2.id.input_phone_v)
    View inputPhoneV;
    @BindView(R2.id.input_code_v)
    View inputCodev;
    @BindView(R2.id.phone_et)
    EditText phoneEt;
    @BindView(R2.id.get_code_btn)
    View getCodeBtn;

    /**
     * True while the code panel is showing; the back handler reads it to choose between returning
     * to the phone panel and finishing.
     */
    boolean inCodeStep = false;
    @BindView(R2.id.public_toolbar_back)
    View backV;
    @BindView(R2.id.rule_tv)
    TextView ruleTv;
    @BindView(R2.id.countdown_tv)
    TextView countdownTv;
    @BindView(R2.id.code_v)
    VerificationCodeView codeV;
    @BindView(R2.id.video_view)
    VideoView videoView;
    @BindView(R2.id.phone_hint_tv)
    TextView phoneHintTv;
    @BindView(R2.id.rule_cb)
    CheckBox ruleCb;

    /**
     * Phone number captured at the last valid code request; resend and login both use it, so it
     * stays null until the get-code button passes validation.
     */
    private String phoneNumber;
    /**
     * Running countdown subscription, kept so a new countdown or onDestroy can cancel it.
     */
    private Disposable disposable;
    /**
     * Attached to the code view in initData; login is started only from inputComplete.
     */
    private VerificationCodeView.InputCompleteListener codeInputListener = new VerificationCodeView.InputCompleteListener() {
        @Override
        public void inputComplete() {
            String inputContent = codeV.getInputContent();
            // Only a full six-character entry triggers login; a shorter entry at completion sends
            // nothing.
            if (inputContent.length() == 6) {
                mPresenter.loginBySms(phoneNumber, inputContent);
            }
        }

        @Override
        public void deleteContent() {
            //nothing
        }


    };
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    LoadingPopupView loadingPopup;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter
        // before initData uses it.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        initAgreementText();
        codeV.setInputCompleteListener(codeInputListener);
        // Builds an android.resource URI from the package name and the raw resource id so the
        // VideoView can play the bundled background video.
        String RESOURCENAME = "android.resource://" + getPackageName() + "/" + R.raw.bg_login_video;
        videoView.setVideoURI(Uri.parse(RESOURCENAME));
        videoView.start();

        // After the first playback ends, the listener restarts the player and turns on looping, so
        // later plays repeat without coming back here.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the video on return to the foreground when it is not already playing.
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    /**
     * Makes the two bracketed titles in the agreement sentence clickable by finding each 《 and the
     * 》 after it. Example: in this 23-character string the first title spans indices 8 to 15 and
     * the second spans 17 to 22. The spans therefore cover [8,16) and [17,23), and each includes
     * both brackets because the end index is passed as index plus one.
     */
    private void initAgreementText() {
        String termsStr = "登录注册代表同意《示例服务协议》和《隐私政策》";

        int firstStart = termsStr.indexOf("《", 0);
        int firstEnd = termsStr.indexOf("》", firstStart + 1);
        // The search starts at the first closing bracket so that it finds the second opening
        // bracket rather than the first one again.
        int secondStart = termsStr.indexOf("《", firstEnd);
        int secondEnd = termsStr.indexOf("》", secondStart + 1);

        SpannableStringBuilder ss = new SpannableStringBuilder(termsStr);

        ss.setSpan(new TermsOfServiceSpan(), firstStart, firstEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PrivacyPolicySpan(), secondStart, secondEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ruleTv.setText(ss);
        // LinkMovementMethod is needed for the TextView to pass taps on to the ClickableSpans.
        ruleTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Replaces the debouncing listener installed by the binding with a direct method
        // reference, so back taps reach onClick without the debounce wrapper.
        backV.setOnClickListener(this::onClick);
    }

    /**
     * One handler serves the three bound controls and tells them apart by view id.
     */
    @OnClick({R2.id.get_code_btn, R2.id.public_toolbar_back, R2.id.countdown_tv})
    public void onClick(final View view) {

        if (view.getId() == R.id.get_code_btn) {
            // The agreement checkbox must be ticked before any code is requested.
            if (!ruleCb.isChecked()){
                showMessage("请先勾选同意“用户协议”和“隐私政策”");
                return;
            }
            String phone = phoneEt.getText().toString();
            // Only the length is checked. Any 11-character text passes, for example "13800000000",
            // while 10 or 12 characters show an error.
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                showMessage("请输入正确的手机号");
                return;
            }
            phoneNumber = phone;
            mPresenter.requestSmsCode(phone, "login");
        } else if (view.getId() == R.id.public_toolbar_back) {
            if (inCodeStep) {
                inCodeStep = false;
                switchInputStep(inCodeStep);
            } else {
                killMyself();
            }
        } else if (view.getId() == R.id.countdown_tv) {
            // Resend reuses the number from the earlier valid request. The countdown disables this
            // view, so taps on it are ignored until the countdown finishes.
            mPresenter.requestSmsCode(phoneNumber, "login");
        }

    }

    /**
     * Runs after a code request succeeds: it shows the target number, moves to the code panel and
     * starts the resend timer. A resend goes through the same path and restarts the countdown.
     */
    @Override
    public void onSuccess() {
        showMessage("短信验证码已发送！");
        phoneHintTv.setText("已发送验证码至 " + phoneNumber);
        inCodeStep = true;
        switchInputStep(inCodeStep);
        startCountdown();
    }


    /**
     * Slides one panel out and the other in, then sets visibility at once. With fillAfter false,
     * the final positions come from layout and visibility rather than from each animation's end
     * transform.
     */
    private void switchInputStep(boolean inCodeStep) {
        if (inCodeStep) {
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.public_translate_center_to_left);
            animation1.setFillAfter(false);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.public_translate_right_to_center);
            animation2.setFillAfter(false);
            inputPhoneV.startAnimation(animation1);
            inputCodev.startAnimation(animation2);
            inputPhoneV.setVisibility(View.GONE);
            inputCodev.setVisibility(View.VISIBLE);
            // Moves focus to the code view so typing goes straight into the code boxes.
            codeV.requestFocus();
        } else {
            //显示手机输入
            Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.public_translate_left_to_center);
            animation1.setFillAfter(false);
            Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.public_translate_center_to_right);
            animation2.setFillAfter(false);
            inputPhoneV.startAnimation(animation1);
            inputCodev.startAnimation(animation2);
            inputPhoneV.setVisibility(View.VISIBLE);
            inputCodev.setVisibility(View.GONE);
        }
    }

    /**
     * Disables the resend text and cancels any earlier countdown so two timers never write to it.
     * It then emits 0 to 59, one value per second, with the first value at once. The label shows
     * 60 minus the tick, so it reads 60, 59 and so on down to 1. On completion it shows the plain
     * resend text and is enabled again.
     */
    private void startCountdown() {
        countdownTv.setEnabled(false);
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        updateCountdown(aLong);
                    }

                    void updateCountdown(Long aLong) {
                        // Guards against the bound view having been cleared by unbind.
                        if (countdownTv != null) {
                            countdownTv.setText("重新发送 （" + (60 - aLong) + "s)");
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (countdownTv != null) {
                            countdownTv.setText("重新发送");
                            countdownTv.setEnabled(true);
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading();
        }

        loadingPopup.show();
    }

    @Override
    public void hideLoading() {
        loadingPopup.dismiss();
    }


    @Override
    public void showMessage(String toast) {
        // Null messages are rejected before a snackbar is shown.
        Preconditions.checkNotNull(toast);
        ArmsUtils.snackbarText(toast);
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
    protected void onDestroy() {
        // Cancels the countdown so that no tick updates a destroyed view. It also suspends the
        // video to release its player before the base class tears down.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        videoView.suspend();
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Draws the first title in white without an underline. When tapped, it opens the title in the
     * web view screen using the terms URL from the cached H5 configuration. If nothing is cached,
     * the tap does nothing.
     */
    private class TermsOfServiceSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.public_white));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            H5Config h5Config = (H5Config) DataHelper.getDeviceData(getActivity(), "h5_cache");
            if (h5Config != null) {
                ARouter.getInstance().build("/app/WebViewActivity")
                        .withString("URL", h5Config.getTERMS_OF_SERVICE())
                        .withString("TITLE", "示例服务协议")
                        .withBoolean("HAS_TITLEBAR", true)
                        .navigation(getActivity());
            }
        }

    }

    /**
     * Works like the terms span, but opens the privacy-policy URL under its own title.
     */
    private class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.public_white));
            ds.setUnderlineText(false);

        }

        @Override
        public void onClick(View widget) {
            H5Config h5Config = (H5Config) DataHelper.getDeviceData(getActivity(), "h5_cache");
            if (h5Config != null) {
                ARouter.getInstance().build("/app/WebViewActivity")
                        .withString("URL", h5Config.getPRIVACY_POLICY())
                        .withString("TITLE", "隐私条款")
                        .withBoolean("HAS_TITLEBAR", true)
                        .navigation(getActivity());
            }
        }
    }
}

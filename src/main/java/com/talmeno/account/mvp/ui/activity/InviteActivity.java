/*
 * Asks the user for an invite code over a looping background video and sends it, with the cached
 * user, to the presenter's bindSuperior; the user can also skip. Dagger supplies the presenter.
 * initData points the video view at a raw resource and restarts playback on completion, and
 * onResume starts it again if it is not playing. showLoading and hideLoading disable and re-enable
 * the confirm button while the presenter works.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.di.DaggerInviteComponent;
import com.talmeno.account.mvp.contract.SuperiorContract;
import com.talmeno.account.mvp.presenter.InvitePresenter;

import me.jessyan.linkui.commonres.weight.videoview.LoginViewView;
import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.User;

/**
 * <pre>
 *     desc   : 填写邀请码
 * </pre>
 */
@Route(path = RouterHub.ACCOUNT_INVITEACTIVITY)
public class InviteActivity extends BaseActivity<InvitePresenter> implements SuperiorContract.View2 {


    @BindView(R2.id.code_et)
    EditText codeEt;
    @BindView(R2.id.confirm_btn)
    View confirmBtn;
    @BindView(R2.id.video_view)
    LoginViewView videoView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInviteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        setTitle("");

        //设置videoview
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.bg_login_video;
        videoView.setVideoURI(Uri.parse(uri));
        videoView.start();
        // On completion the player restarts and turns looping on, so later passes loop inside
        // MediaPlayer without another callback.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    @OnClick({R2.id.confirm_btn, R2.id.skip_ll})
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_btn) {
            String code = codeEt.getText().toString();
            // An empty code stops here with a message, with no user lookup or presenter call.
            if (TextUtils.isEmpty(code)) {
                showMessage("请填写邀请码");
                return;
            }


            // The user comes from the same device cache key, user_cache, that DrawActivity reads.
            User user = (User) DataHelper.getDeviceData(getActivity(), "user_cache");
            mPresenter.bindSuperior(user, code);


        } else if (view.getId() == R.id.skip_ll) {
            //记录用户绑定过上级
            DataHelper.setIntergerSF(getActivity(), "is_bind_user_cache", 1);
            // Skipping records the flag locally and closes without calling the presenter.
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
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
    public void showLoading() {
        // While loading is shown the button is disabled, so confirm taps do not reach onClick
        // until hideLoading runs.
        confirmBtn.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        confirmBtn.setEnabled(true);
    }

}

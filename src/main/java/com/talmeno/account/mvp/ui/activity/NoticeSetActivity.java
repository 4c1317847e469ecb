/*
 * Shows and edits notification preferences as nine switches. initData fills them from a UserConfig
 * cached on the device, if one is there. Each tap sends that switch's key and its checked state as
 * 1 or 0 to the presenter, which Dagger injects in setupActivityComponent. On display the master
 * switch gates the others: when it is off, every switch is shown off whatever its own flag says.
 * The loading, message, navigation and finish callbacks are empty, so presenter calls to them
 * change nothing on screen.
 */
package com.talmeno.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;
import com.talmeno.account.di.DaggerNoticeSetComponent;
import com.talmeno.account.mvp.contract.UserConfigContract;
import com.talmeno.account.mvp.presenter.NoticeSetPresenter;

import me.jessyan.linkui.commonsdk.model.enity.UserConfig;

public class NoticeSetActivity extends BaseActivity<NoticeSetPresenter>
        implements UserConfigContract.View2 {
  @BindView(R.id.msg_notice_sb)
  SwitchButton msgNoticeSb;
  @BindView(R.id.support_notice_sb)
  SwitchButton supportNoticeSb;
  @BindView(R.id.new_follow_sb)
  SwitchButton newFollowSb;
  @BindView(R.id.comment_notice_sb)
  SwitchButton commentNoticeSb;
  @BindView(R.id.at_notice_sb)
  SwitchButton atNoticeSb;
  @BindView(R.id.private_letter_notice_sb)
  SwitchButton privateLetterNoticeSb;
  @BindView(R.id.start_live_notice_sb)
  SwitchButton startLiveNoticeSb;
  @BindView(R.id.official_notice_sb)
  SwitchButton officialNoticeSb;
  @BindView(R.id.freight_notice_sb)
  SwitchButton freightNoticeSb;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerNoticeSetComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_notice_set;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("通知设置");
    // The key must match the one the config was stored under. A null result leaves every switch as
    // the layout defines it.
    UserConfig userConfig = (UserConfig) DataHelper.getDeviceData(this, "user_config_cache");
    if (userConfig != null) {
      showUserConfig(userConfig);
    }
  }

  @Override
  public void showUserConfig(UserConfig userConfig) {

    // Only the value 1 counts as on, both for the master flag and for each sub-flag. Any other
    // number, such as 0 or 2, shows the switch off.
    if (userConfig.getMsg_notice() == 1) {
      msgNoticeSb.setChecked(true);

      // Each sub-switch follows its own flag only in this branch. For example, msg_notice 1 with
      // at_notice 0 shows the at switch off while the others follow their flags.
      supportNoticeSb.setChecked(userConfig.getSupport_notice() == 1);
      newFollowSb.setChecked(userConfig.getNew_follow() == 1);
      commentNoticeSb.setChecked(userConfig.getComment_notice() == 1);
      atNoticeSb.setChecked(userConfig.getAt_notice() == 1);
      privateLetterNoticeSb.setChecked(userConfig.getPrivate_letter_notice() == 1);
      officialNoticeSb.setChecked(userConfig.getOfficial_notice() == 1);
      freightNoticeSb.setChecked(userConfig.getFreight_notice() == 1);
      startLiveNoticeSb.setChecked(userConfig.getStart_live_notice() == 1);

    } else {

      // Sub-flags are ignored in this branch, so msg_notice 0 with at_notice 1 still shows the at
      // switch off.
      msgNoticeSb.setChecked(false);

      supportNoticeSb.setChecked(false);
      newFollowSb.setChecked(false);
      commentNoticeSb.setChecked(false);
      atNoticeSb.setChecked(false);
      privateLetterNoticeSb.setChecked(false);
      officialNoticeSb.setChecked(false);
      freightNoticeSb.setChecked(false);
      startLiveNoticeSb.setChecked(false);
    }

  }

  @OnClick({R.id.msg_notice_sb
          , R.id.support_notice_sb
          , R.id.new_follow_sb
          , R.id.comment_notice_sb
          , R.id.at_notice_sb
          , R.id.private_letter_notice_sb
          , R.id.start_live_notice_sb
          , R.id.official_notice_sb
          , R.id.freight_notice_sb})
  public void onClick(View view) {

    // Each branch sends a key spelled like the UserConfig getter it pairs with, plus the switch's
    // checked state read at this moment as 1 or 0. It also passes the switch itself to the
    // presenter.
    if (view.getId() == R.id.msg_notice_sb) {
      mPresenter.editConfig("msg_notice", msgNoticeSb.isChecked() ? 1 : 0, msgNoticeSb);
    } else if (view.getId() == R.id.support_notice_sb) {
      mPresenter.editConfig("support_notice", supportNoticeSb.isChecked() ? 1 : 0, supportNoticeSb);
    } else if (view.getId() == R.id.new_follow_sb) {
      mPresenter.editConfig("new_follow", newFollowSb.isChecked() ? 1 : 0, newFollowSb);
    } else if (view.getId() == R.id.comment_notice_sb) {
      mPresenter.editConfig("comment_notice", commentNoticeSb.isChecked() ? 1 : 0, commentNoticeSb);
    } else if (view.getId() == R.id.at_notice_sb) {
      mPresenter.editConfig("at_notice", atNoticeSb.isChecked() ? 1 : 0, atNoticeSb);
    } else if (view.getId() == R.id.private_letter_notice_sb) {
      mPresenter.editConfig("private_letter_notice", privateLetterNoticeSb.isChecked() ? 1 : 0, privateLetterNoticeSb);
    } else if (view.getId() == R.id.official_notice_sb) {
      mPresenter.editConfig("official_notice", officialNoticeSb.isChecked() ? 1 : 0, officialNoticeSb);
    } else if (view.getId() == R.id.freight_notice_sb) {
      mPresenter.editConfig("freight_notice", freightNoticeSb.isChecked() ? 1 : 0, freightNoticeSb);
    } else if (view.getId() == R.id.start_live_notice_sb) {
      mPresenter.editConfig("start_live_notice", startLiveNoticeSb.isChecked() ? 1 : 0, startLiveNoticeSb);
    }

  }

  /**
   * This and the other empty callbacks below mean the presenter cannot navigate, show text or
   * loading, or close this screen.
   */
  @Override
  public void launchActivity(Intent intent) {
  }

  @Override
  public void showMessage(String message) {
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void killMyself() {
  }

}

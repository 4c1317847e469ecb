/*
 * Shows the message center screen for a cached signed-in user. When no user is cached, it posts a
 * login request on the event bus under the tag appMainActivity/login and finishes. It also moves
 * the toolbar back icon down below the status bar.
 */
package com.talmeno.account.mvp.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.talmeno.account.R;
import com.talmeno.account.R2;

import me.jessyan.linkui.commonsdk.core.RouterHub;
import me.jessyan.linkui.commonsdk.model.enity.User;

import org.simple.eventbus.EventBus;

@Route(path = RouterHub.ACCOUNT_MESSAGECENTERACTIVITY)
public class MessageCenterActivity extends BaseActivity {
	@BindView(R2.id.public_toolbar_back)
	ImageView backIv;

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_message;
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		User user1 = (User) DataHelper.getDeviceData(this, "user_cache");
		if (user1 == null) {
			EventBus.getDefault().post(1, "appMainActivity/login");
			finish();
		}
		setTitle("消息中心");
		// The cast assumes the icon sits in a FrameLayout. Its top margin is set to the status-bar
		// height so the icon clears the status bar.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backIv.getLayoutParams();
		layoutParams.topMargin = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
		backIv.setLayoutParams(layoutParams);
	}
}

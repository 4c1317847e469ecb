/*
 * Shows the outcome of a completed group order. initData, and onNewIntent for an instance that is
 * already running, pass the intent's "ID" extra to the presenter's loadPayResult, and the
 * presenter answers through showDetail. showDetail fills in the elapsed time, the first
 * participant's name and avatar, the creation time and a list of all participants. It relies on
 * the injected imageLoader and the bound views, so injection and view binding must both have
 * happened first. The finish view closes the screen, while showMessage, launchActivity and the
 * loading callbacks do nothing.
 */
package com.dravivia.module_mall.mvp.ui.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.dravivia.module_mall.component.DaggerGroupOrderSuccessComponent;
import com.dravivia.module_mall.mvp.contract.GroupPayStatusContract;
import com.dravivia.module_mall.mvp.model.entity.GroupGoodDetail;
import com.dravivia.module_mall.mvp.presenter.GroupOrderSuccessPresenter;
import com.dravivia.module_mall.mvp.ui.adapter2.GroupOrderSuccessUserAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class GroupOrderSuccessActivity extends BaseActivity<GroupOrderSuccessPresenter>
    implements GroupPayStatusContract.View2 {

  //<editor-fold desc="properties">
  @Inject
  ImageLoader imageLoader;
  @BindView(R2.id.succeed_spend_time_tv)
  TextView succeedSpendTimeTv;
  @BindView(R2.id.head_iv)
  ImageView headIv;
  @BindView(R2.id.name_tv)
  TextView nameTv;
  @BindView(R2.id.create_time_tv)
  TextView createTimeTv;
  @BindView(R2.id.user_rv)
  RecyclerView userRv;
  //</editor-fold>

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component from the app-wide component plus this view, then injects the @Inject
    // field imageLoader.
    DaggerGroupOrderSuccessComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle bundle) {
    return R.layout.activity_order_success;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("开团详情");
    // A missing "ID" extra yields null, which is passed to the presenter unchanged.
    String id = getIntent().getStringExtra("ID");
    mPresenter.loadPayResult(id);
  }


  @Override
  public void showDetail(GroupGoodDetail detail) {
    // The long literal makes the multiplication by 1000 run in long arithmetic, so it cannot
    // overflow int. TimeUtil then splits the result into the three strings read at indexes 0, 1
    // and 2.
    String[] successTimes = TimeUtil.toHourMinuteSecond(detail.getSucceedSpendTime() * 1000L);
    succeedSpendTimeTv.setText("耗时：" + successTimes[0] + "小时" + successTimes[1] + "分钟" + successTimes[2] + "秒");
    // With an empty process list, the name and head image keep whatever they showed before.
    if (detail.getProcess().size() > 0) {
      nameTv.setText(detail.getProcess().get(0).getNickname());
      // An empty avatar URL skips the load and shows the loading image directly. When a URL
      // exists, that same image serves as both placeholder and error picture.
      if (!TextUtils.isEmpty(detail.getProcess().get(0).getAvatar())) {
        imageLoader.loadImage(getActivity(), ImageConfigBuilder.builder()
            .placeholder(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
            .errorPic(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading)
            .url(detail.getProcess().get(0).getAvatar())
            .imageView(headIv)
            .build());
      } else {
        headIv.setImageResource(me.jessyan.linkui.commonres.R.mipmap.ic_image_loading);
      }
    }
    createTimeTv.setText(TimeUtil.formatDateTime(detail.getGroup().getCreate_time() * 1000L));

    // Each showDetail call sets a fresh layout manager and adapter, so a reload replaces the whole
    // participant list instead of appending to it.
    ArmsUtils.configRecyclerView(userRv, new LinearLayoutManager(getActivity()));
    userRv.setAdapter(new GroupOrderSuccessUserAdapter(detail.getFullprocess()));
  }


  @OnClick(R2.id.finish_iv)
  public void onClick(View view) {
    // The id check limits the handler to the finish view, even though it accepts any View.
    if (view.getId() == R.id.finish_iv) {
      finish();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reads the extra from the new intent, because getIntent() keeps returning the intent that
    // first started the activity until setIntent is called.
    String id = intent.getStringExtra("ID");
    mPresenter.loadPayResult(id);
  }


  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void launchActivity(Intent intent) {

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


}

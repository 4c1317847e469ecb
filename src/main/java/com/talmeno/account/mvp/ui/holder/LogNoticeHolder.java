/*
 * Shows one LogisticsNotice as a row: title, body, a formatted timestamp, and a goods image taken
 * from the notice's remark object. Like the other holders, it fetches the image loader from the
 * app component once, in the constructor.
 */
package com.talmeno.account.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.talmeno.account.R;
import com.talmeno.account.R2;
import com.talmeno.account.mvp.model.entity.LogisticsNotice;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.utils.TimeUtil;

public class LogNoticeHolder extends BaseHolder<LogisticsNotice> {

  @BindView(R2.id.status_tv)
  TextView statusTv;
  @BindView(R2.id.content_tv)
  TextView contentTv;
  @BindView(R2.id.time_tv)
  TextView timeTv;
  @BindView(R2.id.face_iv)
  ImageView faceIv;
  @BindView(R2.id.logistics_tv)
  TextView logisticsTv;

  private AppComponent appComponent;
  private ImageLoader imageLoader;

  public LogNoticeHolder(View itemView) {
    super(itemView);
    appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    imageLoader = appComponent.imageLoader();
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(LogisticsNotice notice, int pos) {
    statusTv.setText(notice.getMessage_title());

    contentTv.setText(notice.getMessage_body());
    // create_time is in seconds. Multiplying by 1000L turns it into milliseconds in long
    // arithmetic, so 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
    timeTv.setText(TimeUtil.formatTime(notice.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm"));

    // getRemarkObject() is read twice and has to return an object. An empty image URL shows the
    // loading mipmap instead of starting a load.
    if (!TextUtils.isEmpty(notice.getRemarkObject().getGoods_img())) {
      imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
          .placeholder(R.mipmap.ic_image_loading)
          .errorPic(R.mipmap.ic_image_loading)
          .url(notice.getRemarkObject().getGoods_img())
          .imageView(faceIv)
          .build());
    } else {
      faceIv.setImageResource(R.mipmap.ic_image_loading);
    }
    // The holder itself is the listener, so taps on the logistics text reach the onClick that the
    // holder inherits from BaseHolder.
    logisticsTv.setOnClickListener(this);
  }
}

/*
 * Binds one CommonTool to a list row that shows its text and icon, and makes the whole row open
 * the tool's target through BannerNavigator. The image loader is fetched from the app component
 * once per holder, then reused by every setData call.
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

import me.jessyan.linkui.commonres.utils.BannerNavigator;
import com.talmeno.account.mvp.model.entity.CommonTool;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class CommonToolHolder extends BaseHolder<CommonTool> {

  @BindView(R2.id.photo_iv)
  ImageView photoIv;
  @BindView(R2.id.title_tv)
  TextView titleTv;

  private AppComponent appComponent;
  private ImageLoader imageLoader;

  public CommonToolHolder(View itemView) {
    super(itemView);
    appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    imageLoader = appComponent.imageLoader();
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(CommonTool tool, int pos) {
    titleTv.setText(tool.getText());
    // An empty or null icon skips the load and shows the loading mipmap directly. A failed load
    // falls back to the same mipmap, so both branches replace whatever image a recycled row showed
    // before.
    if (!TextUtils.isEmpty(tool.getIcon())) {
      imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
          .placeholder(R.mipmap.ic_image_loading)
          .errorPic(R.mipmap.ic_image_loading)
          .url(tool.getIcon())
          .imageView(photoIv)
          .build());
    } else {
      photoIv.setImageResource(R.mipmap.ic_image_loading);
    }
    // The listener is replaced on each bind and captures the current tool, so a recycled row opens
    // the item it now shows.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps that ClickUtils reports as repeats are ignored, so the target is not opened
        // twice.
        if (ClickUtils.isFastClick(v.getId())) {
          return;
        }
        // Passes the fixed 1 along with the tool's type and url, and starts navigation from the
        // row's own context.
        BannerNavigator.navigateByType(itemView.getContext(), 1, tool.getType(), tool.getUrl());
      }
    });
  }
}

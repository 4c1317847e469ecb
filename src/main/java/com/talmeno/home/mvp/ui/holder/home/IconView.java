/*
 * Shows one icon cell, inflating its layout on construction. In bindIcon it shows the icon's text,
 * its main image and an optional corner label image, both loaded through the image loader the
 * caller supplies.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.mvp.model.entity.HomeIcon;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class IconView extends FrameLayout {

  @BindView(R2.id.title_tv)
  TextView titletTv;
  @BindView(R2.id.photo_iv)
  ImageView photoIv;
  @BindView(R2.id.label_iv)
  ImageView labelIv;

  public IconView(Context context) {
    super(context);
    initView();
  }

  public IconView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_icon, this);
    ThirdViewUtil.bindTarget(this, this);
  }

  public void bindIcon(HomeIcon icon, ImageLoader imageLoader) {
    titletTv.setText(icon.getText());
    if (!TextUtils.isEmpty(icon.getIcon())) {
      imageLoader.loadImage(getContext(), ImageConfigBuilder.builder()
          .placeholder(R.mipmap.ic_image_loading)
          .errorPic(R.mipmap.ic_image_loading)
          .url(icon.getIcon())
          .imageView(photoIv)
          .build());
    } else {
      // With no icon URL, the loading image itself is shown; it is the same picture used as the
      // placeholder and error image above.
      photoIv.setImageResource(R.mipmap.ic_image_loading);
    }

    if (!TextUtils.isEmpty(icon.getUpperRightCorner())) {
      // The corner label has no placeholder or error image set, so nothing shows there until the
      // image arrives.
      imageLoader.loadImage(getContext(), ImageConfigBuilder.builder()
          .url(icon.getUpperRightCorner())
          .imageView(labelIv)
          .build());
    } else {
      // A null drawable leaves the label blank when the icon has no corner image.
      labelIv.setImageDrawable(null);
    }
  }

}

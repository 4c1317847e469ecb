/*
 * Shows one good in a list row: its seckill price formatted by TextFormatter, its thumbnail loaded
 * through the app's image loader, and a tap that opens the good's detail page by route, with the
 * goods id passed as a string extra.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;
import com.talmeno.home.R2;

import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class HomeSeckillHolder extends BaseHolder<Good> {

  @BindView(R2.id.photo_iv)
  ImageView photoIv;
  @BindView(R2.id.price_tv)
  TextView priceTv;

  private ImageLoader imageLoader;
  private com.jess.arms.di.component.AppComponent appComponent;

  public HomeSeckillHolder(View itemView) {
    super(itemView);
    appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    imageLoader = appComponent.imageLoader();
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(Good good, int position) {

    // The size argument is a dimension resource in pixels, truncated to an int by the cast.
    priceTv.setText(TextFormatter.buildPriceSpan(good.getSeckill_price(),
        (int) itemView.getContext().getResources().getDimension(R.dimen.public_font_6sp)));

    // An empty or null thumbnail paints a solid color resource instead of loading, replacing any
    // earlier image.
    if (!TextUtils.isEmpty(good.getThumb())) {
      imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
          .placeholder(R.mipmap.ic_image_loading)
          .errorPic(R.mipmap.ic_image_loading)
          .url(good.getThumb())
          .imageView(photoIv)
          .build());
    } else {
      photoIv.setImageResource(R.color.public_color_D9D9D9);
    }

    // The listener is set on every bind, so the tap always opens the good from the latest setData
    // call.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/mall/GoodDetail")
            .withString("ID", String.valueOf(good.getGoods_id()))
            .navigation(itemView.getContext());
      }
    });
  }
}

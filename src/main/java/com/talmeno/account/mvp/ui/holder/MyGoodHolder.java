/*
 * Binds a goods item from a list of plain Objects, casting each to Good. It shows the thumbnail,
 * price, title, paid count and a free-shipping marker. Tapping the row routes through ARouter to
 * /mall/GoodDetail with the good's id.
 */
package com.talmeno.account.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.talmeno.account.R;
import com.talmeno.account.R2;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.linkui.commonres.utils.TextFormatter;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.Good;

public class MyGoodHolder extends BaseHolder<Object> {

  @BindView(R2.id.iv_product)
  ImageView photoIv;
  @BindView(R2.id.desc_tv)
  TextView descTv;
  @BindView(R2.id.title_tv)
  TextView titleTv;
  @BindView(R2.id.high_rate_tv)
  TextView highRateTv;
  @BindView(R2.id.freight_tv)
  TextView freightTv;
  @BindView(R2.id.price_tv)
  TextView priceTv;

  private AppComponent appComponent;
  private ImageLoader imageLoader;

  public MyGoodHolder(View itemView) {
    super(itemView);
    appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    imageLoader = appComponent.imageLoader();
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(Object data, int pos) {
    // The holder accepts Object but works only for Good; binding any other type here throws
    // ClassCastException.
    Good good = (Good) data;
    if (TextUtils.isEmpty(good.getThumb())) {
      photoIv.setImageResource(R.mipmap.ic_image_loading);
    } else {
      imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
          .placeholder(R.mipmap.ic_image_loading)
          .errorPic(R.mipmap.ic_image_loading)
          .url(good.getThumb())
          .imageView(photoIv)
          .build());
    }

    // The price goes to buildPriceSpan with a text size of 26 converted by AutoSizeUtils.mm2px,
    // and the paid count below gets the 人付款 suffix.
    priceTv.setText(TextFormatter.buildPriceSpan(good.getPrice(), AutoSizeUtils.mm2px(itemView.getContext(), 26)));
    titleTv.setText(good.getTitle());
    highRateTv.setText(good.getTrue_sale_num() + "人付款");
    // Only is_free_shipping equal to 1 shows the marker. 0 or any other value hides it with GONE,
    // which frees its space.
    freightTv.setVisibility(good.getIs_free_shipping() == 1 ? View.VISIBLE : View.GONE);

    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener captures this bind's good, so each rebind replaces it and the id passed
        // under the ID key matches the shown item.
        ARouter.getInstance().build("/mall/GoodDetail").withString(
            "ID", good.getId()
        ).navigation(itemView.getContext());
      }
    });
  }
}

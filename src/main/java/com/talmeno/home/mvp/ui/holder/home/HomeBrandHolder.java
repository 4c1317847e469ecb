/*
 * Shows one brand session in a list row: its title, its icon loaded through the app's image
 * loader, and a tap that opens the brand zone page in a web view. The zone address is read at tap
 * time from an H5Config cached under "h5_cache", and the session id is added to it as fixed_id.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.mvp.model.entity.HomeData;

import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;
import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class HomeBrandHolder extends BaseHolder<HomeData.SpecialSession> {

  private ImageLoader imageLoader;
  private com.jess.arms.di.component.AppComponent appComponent;

  @BindView(R2.id.name_tv)
  TextView nameTv;
  @BindView(R2.id.photo_iv)
  ImageView photoIv;

  public HomeBrandHolder(View itemView) {
    super(itemView);
    appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    imageLoader = appComponent.imageLoader();
  }

  @Override
  protected void onRelease() {
  }

  @Override
  public void setData(HomeData.SpecialSession data, int position) {
    nameTv.setText(data.getTitle());
    // An empty or null icon skips the loader and paints a solid color resource instead, replacing
    // any image from an earlier bind.
    if (!TextUtils.isEmpty(data.getIcon())) {
      imageLoader.loadImage(itemView.getContext(), ImageConfigBuilder.builder()
          .placeholder(R.mipmap.ic_image_loading)
          .errorPic(R.mipmap.ic_image_loading)
          .url(data.getIcon())
          .imageView(photoIv)
          .build());
    } else {
      photoIv.setImageResource(R.color.public_color_D9D9D9);
    }
    // The listener is replaced on every bind, so each tap uses the data passed to the latest
    // setData call.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // ignore repeated taps
        if (ClickUtils.isFastClick(view.getId())) {
          return;
        }
        H5Config config = (H5Config) com.jess.arms.utils.DataHelper.getDeviceData(itemView.getContext(), "h5_cache");
        // With no cached config, the tap does nothing.
        if (config != null) {
          // Any exception while building the URL or navigating is logged, and the tap has no
          // effect.
          try {
            // fixed_id is appended at the very end of the brand zone base, after a "?", or after
            // an "&" when the base already has a query.
            String base = config.getBRAND_ZONE();
            String url = base + (base.contains("?") ? "&" : "?") + "fixed_id=" + data.getId();
            // For id 7, a base of "/zone" gives "/zone?fixed_id=7", and "/zone?a=1" gives
            // "/zone?a=1&fixed_id=7"; the result goes to the web view route as the "URL" extra.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/WebViewActivity")
                .withString("URL", url)
                .navigation(itemView.getContext());
          } catch (Exception e) {
            Log.e("HomeBrandHolder", "Failed to open brand zone", e);
          }
        }
      }
    });
  }
}

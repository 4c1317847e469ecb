/*
 * Lays out a row of tappable icons that inflates its own layout. setData rebuilds one IconView per
 * HomeIcon inside the content container and splits the width evenly among them. Each tap routes
 * through BannerNavigator using the icon's login flag, jump type and jump URL. The image loader
 * comes from the app component and is passed down to every IconView.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R;
import com.talmeno.home.R2;
import com.talmeno.home.mvp.model.entity.HomeIcon;

import java.util.List;

import me.jessyan.linkui.commonres.utils.BannerNavigator;

public class IconHolder extends FrameLayout {

  private ImageLoader imageLoader;
  private com.jess.arms.di.component.AppComponent appComponent;

  @BindView(R2.id.content_cl)
  LinearLayout contentCl;

  List<HomeIcon> icons;

  public IconHolder(Context context) {
    super(context);
    initView();
  }

  public IconHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public IconHolder(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // Inflating first attaches item_home_icon's children to this view, so the binding in
    // bindTarget can find content_cl.
    LayoutInflater.from(getContext()).inflate(R.layout.item_home_icon, this);
    appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext());
    imageLoader = appComponent.imageLoader();
    ThirdViewUtil.bindTarget(this, this);
  }

  public void setData(List<HomeIcon> icons) {
    this.icons = icons;
    setVisibility(View.VISIBLE);
    this.icons = icons;
    // icons must not be null, since size() is called on it. With 4 icons the sum is 4, and each
    // weight-1 child gets a quarter of the width; an empty list leaves the row blank.
    contentCl.setWeightSum(icons.size());
    // Old icons are removed, so a repeated call replaces them instead of appending.
    contentCl.removeAllViews();
    for (int i = 0; i < icons.size(); i++) {
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      lp.weight = 1;

      IconView iconView = new IconView(getContext());
      // The tag carries the icon, so the click handler reads it from the tapped view.
      iconView.setTag(icons.get(i));
      iconView.bindIcon(icons.get(i), imageLoader);
      iconView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          HomeIcon tag = (HomeIcon) view.getTag();
          BannerNavigator.navigateByType(getContext(), tag.getNeedLogin(), tag.getJump_type(),
              tag.getJump_url());
        }
      });
      contentCl.addView(iconView, lp);
    }
  }
}

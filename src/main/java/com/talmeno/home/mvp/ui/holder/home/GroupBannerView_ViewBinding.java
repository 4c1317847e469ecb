/*
 * Connects GroupBannerView's banner and content fields to views found by id in the row's view, and
 * clears them again on unbind.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;
import com.youth.banner.Banner;

public class GroupBannerView_ViewBinding implements Unbinder {
  private GroupBannerView target;

  public GroupBannerView_ViewBinding(GroupBannerView target, View source) {
    this.target = target;

    // If the id is missing, findRequiredView throws with the quoted field name in its message, so
    // a layout without these views fails at construction.
    target.bannerV = Utils.findRequiredViewAsType(source, R.id.mall_banner, "field 'bannerV'", Banner.class);
    target.contentLl = Utils.findRequiredView(source, R.id.content_v, "field 'contentLl'");
  }

  @Override
  public void unbind() {
    GroupBannerView target = this.target;
    // Unbinding works only once: the target is dropped after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerV = null;
    target.contentLl = null;
  }
}

/*
 * Holds a list row with no binding logic: setData and onRelease do nothing, leaving the item view
 * as constructed.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;

import com.jess.arms.base.BaseHolder;

public class PlaceholderHolder extends BaseHolder<Object> {

  public PlaceholderHolder(View itemView) {
    super(itemView);
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(Object data, int position) {

  }
}

package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;

import com.jess.arms.base.f;

/**
 * Holder that only fills its item view. Bind ignores both data and position.
 */
public class PlaceholderHolder extends f<Object> {

  public PlaceholderHolder(View itemView) {
    super(itemView);
  }

  @Override
  protected void a() {

  }

  @Override
  public void a(Object data, int position) {

  }
}

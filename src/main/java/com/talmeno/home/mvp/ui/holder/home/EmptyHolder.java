/*
 * Holds a list row without binding anything: both setData and onRelease are empty, so the item
 * view stays unchanged.
 */
package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;

import com.jess.arms.base.BaseHolder;

public class EmptyHolder extends BaseHolder<Object> {

  public EmptyHolder(View itemView) {
    super(itemView);
  }

  @Override
  protected void onRelease() {

  }

  @Override
  public void setData(Object data, int position) {

  }
}

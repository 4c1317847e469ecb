package com.talmeno.home.mvp.ui.holder.home;

import android.view.View;

import com.jess.arms.base.f;

/**
 * Holder with no bound views. Binding data does nothing.
 */
public class EmptyHolder extends f<Object> {

  public EmptyHolder(View itemView) {
    super(itemView);
  }

  @Override
  protected void a() {

  }

  @Override
  public void a(Object data, int position) {

  }
}

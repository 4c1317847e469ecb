package com.talmeno.home.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

/**
 * Binds recycler_v, throwing if it is missing or not a RecyclerView.
 */
public class MallCateFragment_ViewBinding implements Unbinder {
  private MallCateFragment target;

  public MallCateFragment_ViewBinding(MallCateFragment target, View source) {
    this.target = target;

    target.mallRv = Utils.findRequiredViewAsType(source, R.id.recycler_v, "field 'mallRv'", RecyclerView.class);
  }

  /**
   * A second call throws. Afterwards mallRv is null.
   */
  @Override
  public void unbind() {
    MallCateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallRv = null;
  }
}

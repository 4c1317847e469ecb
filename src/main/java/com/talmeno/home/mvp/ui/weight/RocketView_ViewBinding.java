/*
 * Fills RocketView's four view fields from ids rocket_ll, rocket_iv, content_tv and rocket2_iv,
 * and nulls them on unbind.
 */
package com.talmeno.home.mvp.ui.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talmeno.home.R;

public class RocketView_ViewBinding implements Unbinder {
  private RocketView target;

  @UiThread
  public RocketView_ViewBinding(RocketView target) {
    // The one-argument form uses the view itself as the lookup root, so the ids must be in the
    // layout inflated into it.
    this(target, target);
  }

  @UiThread
  public RocketView_ViewBinding(RocketView target, View source) {
    this.target = target;

    // rocketLl only needs to be a View, so its type is not checked. The other three must be an
    // ImageView or TextView as declared.
    target.rocketLl = Utils.findRequiredView(source, R.id.rocket_ll, "field 'rocketLl'");
    target.rocketOutIv = Utils.findRequiredViewAsType(source, R.id.rocket_iv, "field 'rocketOutIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.rocketInIv = Utils.findRequiredViewAsType(source, R.id.rocket2_iv, "field 'rocketInIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RocketView target = this.target;
    // Unbinding twice throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rocketLl = null;
    target.rocketOutIv = null;
    target.contentTv = null;
    target.rocketInIv = null;
  }
}

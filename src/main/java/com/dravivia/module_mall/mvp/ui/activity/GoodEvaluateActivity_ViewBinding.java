/*
 * Connects GoodEvaluateActivity's view fields to views found under a given root and wires the
 * confirm button to the activity's onClick. unbind releases all of them. Each lookup is required,
 * so a layout missing one of these ids fails at bind time rather than later through a null field.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GoodEvaluateActivity_ViewBinding implements Unbinder {
  private GoodEvaluateActivity target;

  private View viewConfirm;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public GoodEvaluateActivity_ViewBinding(GoodEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodEvaluateActivity_ViewBinding(final GoodEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.selectPhotoRv = Utils.findRequiredViewAsType(source, R.id.select_photo_rv, "field 'selectPhotoRv'", RecyclerView.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.videoLayout = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.scoreRb = Utils.findRequiredViewAsType(source, R.id.score_rb, "field 'scoreRb'", RatingBar.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    viewConfirm = view;
    // A debouncing listener ignores rapid repeat taps, so a quick double tap on confirm does not
    // start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The target is cleared first, so a second unbind throws. The fields are nulled and the confirm
   * listener removed, so the button stops pointing at the activity.
   */
  @Override
  public void unbind() {
    GoodEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPhotoRv = null;
    target.photoIv = null;
    target.titleTv = null;
    target.numTv = null;
    target.videoLayout = null;
    target.videoIv = null;
    target.contentEt = null;
    target.scoreRb = null;
    target.scoreTv = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}

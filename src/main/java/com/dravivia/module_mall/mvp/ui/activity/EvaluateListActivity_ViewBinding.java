/*
 * Looks up the review list, filter group, rate text and rating bar by id under a root view and
 * assigns them to the activity's fields. unbind clears them again.
 */
package com.dravivia.module_mall.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.willy.ratingbar.ScaleRatingBar;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  private EvaluateListActivity target;

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, with a message that names the field.
    target.evaluateRv = Utils.findRequiredViewAsType(source, R.id.evaluate_rv, "field 'evaluateRv'", RecyclerView.class);
    target.typeRg = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'typeRg'", RadioGroup.class);
    target.hightRateTv = Utils.findRequiredViewAsType(source, R.id.hightRate_tv, "field 'hightRateTv'", TextView.class);
    target.hightRateRb = Utils.findRequiredViewAsType(source, R.id.hightRate_rb, "field 'hightRateRb'", ScaleRatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluateListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateRv = null;
    target.typeRg = null;
    target.hightRateTv = null;
    target.hightRateRb = null;
  }
}

/*
 * Binds the certification form. The toolbar's right text view becomes the activity's rightTv and
 * also forwards clicks to onClick, while the two edit texts are plain field bindings. unbind
 * clears all three fields and detaches the listener, and a second call throws.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class NameAuthEditActivity_ViewBinding implements Unbinder {
  private NameAuthEditActivity target;

  private View rightTvView;

  public NameAuthEditActivity_ViewBinding(NameAuthEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NameAuthEditActivity_ViewBinding(final NameAuthEditActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is a TextView, and either step throws with the quoted description if it fails.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.public_toolbar_right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
  }

  @Override
  public void unbind() {
    NameAuthEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.nameEt = null;
    target.idcardEt = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}

/*
 * Connects the profile screen's layout to its activity. Six display views are looked up by id and
 * stored in the activity's fields, and six clickable rows get listeners that all call the
 * activity's onClick. The row views are also held here so unbind can detach their listeners after
 * nulling the activity's fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talmeno.account.R;

public class MyUserInfoActivity_ViewBinding implements Unbinder {
  private MyUserInfoActivity target;

  /**
   * These six row references exist only so unbind can remove the listeners; the activity keeps no
   * field for them.
   */
  private View usernameLlView;

  private View sexLlView;

  private View signLlView;

  private View cityLlView;

  private View addressLlView;

  private View headLlView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public MyUserInfoActivity_ViewBinding(MyUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyUserInfoActivity_ViewBinding(final MyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so a layout change shows up at bind time.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'usernameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.username_ll, "method 'onClick'");
    usernameLlView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on a row reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_ll, "method 'onClick'");
    sexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_ll, "method 'onClick'");
    signLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_ll, "method 'onClick'");
    cityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_ll, "method 'onClick'");
    addressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_ll, "method 'onClick'");
    headLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.headIv = null;
    target.usernameTv = null;
    target.sexTv = null;
    target.signTv = null;
    target.cityTv = null;
    target.addressTv = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // activity through their click callbacks.
    usernameLlView.setOnClickListener(null);
    usernameLlView = null;
    sexLlView.setOnClickListener(null);
    sexLlView = null;
    signLlView.setOnClickListener(null);
    signLlView = null;
    cityLlView.setOnClickListener(null);
    cityLlView = null;
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    headLlView.setOnClickListener(null);
    headLlView = null;
  }
}

/*
 * Connects AddShopAddressActivity's fields to views under a root view. Clicks from the save text,
 * the delete text and the region row are sent to the activity's onClick. Each clickable view is
 * also held here so unbind can remove its listener. unbind nulls the activity's view fields and
 * this object's own references, and refuses a second call. The region row has no field of its own,
 * only a click route.
 */
package com.talmeno.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talmeno.account.R;

public class AddShopAddressActivity_ViewBinding implements Unbinder {
  private AddShopAddressActivity target;

  private View rightView;

  private View deleteView;

  private View cityView;

  public AddShopAddressActivity_ViewBinding(AddShopAddressActivity target) {
    // With only the activity given, the search root is its window's decor view, which covers the
    // whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddShopAddressActivity_ViewBinding(final AddShopAddressActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup fills the rightTv field and supplies its click listener. If the id is
    // missing, the error message names both.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.public_toolbar_right_tv, "field 'rightTv'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.defaultSb = Utils.findRequiredViewAsType(source, R.id.default_sb, "field 'defaultSb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onClick'");
    target.deleteTv = Utils.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Required even though no field is bound here, so a layout without city_ll makes binding fail.
    view = Utils.findRequiredView(source, R.id.city_ll, "method 'onClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddShopAddressActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTv = null;
    target.nameEt = null;
    target.mobileEt = null;
    target.cityTv = null;
    target.addressEt = null;
    target.defaultSb = null;
    target.deleteTv = null;

    rightView.setOnClickListener(null);
    rightView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cityView.setOnClickListener(null);
    cityView = null;
  }
}

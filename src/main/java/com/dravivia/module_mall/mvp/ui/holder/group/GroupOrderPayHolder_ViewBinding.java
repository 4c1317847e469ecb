/*
 * Assigns all fourteen view fields of the payment holder from views found by id under the item
 * view, and nulls them on unbind. The lookups run in the constructor, before the holder binds a
 * CalcPrice. A layout lacking any one id fails at that point instead of during binding. unbind may
 * run once, and a second call throws.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.mvp.ui.view.GroupOrderStepView;

public class GroupOrderPayHolder_ViewBinding implements Unbinder {
  private GroupOrderPayHolder target;

  /**
   * The target reference is kept so that unbind can clear the same holder's fields later.
   */
  public GroupOrderPayHolder_ViewBinding(GroupOrderPayHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another class. The field name
    // is passed so the error can name the field.
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'faceIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.numGroupTv = Utils.findRequiredViewAsType(source, R.id.num_group_tv, "field 'numGroupTv'", TextView.class);
    // The step view is looked up as the module's GroupOrderStepView, so the layout must use that
    // exact view class under this id.
    target.groupOrderStepView = Utils.findRequiredViewAsType(source, R.id.step_v, "field 'groupOrderStepView'", GroupOrderStepView.class);
    target.aliRb = Utils.findRequiredViewAsType(source, R.id.ali_rb, "field 'aliRb'", RadioButton.class);
    target.wechatRb = Utils.findRequiredViewAsType(source, R.id.wechat_rb, "field 'wechatRb'", RadioButton.class);
    // The radio group is required alongside both buttons, because the holder compares the group's
    // checked id with each button's id.
    target.payTypeRg = Utils.findRequiredViewAsType(source, R.id.pay_type_Rg, "field 'payTypeRg'", RadioGroup.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.blanceTipTv = Utils.findRequiredViewAsType(source, R.id.blance_tip_tv, "field 'blanceTipTv'", TextView.class);
    target.blanceTv = Utils.findRequiredViewAsType(source, R.id.blance_tv, "field 'blanceTv'", TextView.class);
    // These three rows are looked up as plain Views, since the holder only sets their visibility
    // or click listeners.
    target.couponLl = Utils.findRequiredView(source, R.id.coupon_ll, "field 'couponLl'");
    target.blanceLl = Utils.findRequiredView(source, R.id.blance_ll, "field 'blanceLl'");
    target.payTypeLl = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl'");
  }

  @Override
  public void unbind() {
    GroupOrderPayHolder target = this.target;
    // The guard rejects a second unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local first, so the field can be cleared before the views are.
    this.target = null;

    // Nulling every field drops the holder's references to the item's views.
    target.faceIv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.numGroupTv = null;
    target.groupOrderStepView = null;
    target.aliRb = null;
    target.wechatRb = null;
    target.payTypeRg = null;
    target.couponTv = null;
    target.blanceTipTv = null;
    target.blanceTv = null;
    target.couponLl = null;
    target.blanceLl = null;
    target.payTypeLl = null;
  }
}

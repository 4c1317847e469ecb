/*
 * Connects SeckillHeadHolder's view fields to the views in its item layout and disconnects them
 * again. The constructor looks up each view by resource id under source and assigns it to the
 * matching field; unbind nulls the same fields and may run only once.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SeckillHeadHolder_ViewBinding implements Unbinder {
  private SeckillHeadHolder target;

  public SeckillHeadHolder_ViewBinding(SeckillHeadHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.seckillMoneyTv = Utils.findRequiredViewAsType(source, R.id.seckill_money_tv, "field 'seckillMoneyTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.avatarRv = Utils.findRequiredViewAsType(source, R.id.avatar_rv, "field 'avatarRv'", RecyclerView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hourTv'", TextView.class);
    target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minuteTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    // stateLl is kept as a plain View, so only its visibility and other View properties are used.
    target.stateLl = Utils.findRequiredView(source, R.id.state_ll, "field 'stateLl'");
  }

  @Override
  public void unbind() {
    SeckillHeadHolder target = this.target;
    // A second unbind throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder's view fields are null, so its setData and countdown ticks cannot
    // touch them.
    target.magicIndicator = null;
    target.seckillMoneyTv = null;
    target.numTv = null;
    target.avatarRv = null;
    target.hourTv = null;
    target.minuteTv = null;
    target.secondTv = null;
    target.stateLl = null;
  }
}

/*
 * Connects ZeroBuyDetailHeadHolder's eleven view fields to views found by id in the item view, and
 * sets all of them back to null on unbind. No click listeners are attached here; the holder sets
 * its own in setData. A second unbind throws because the first one clears the stored target.
 */
package com.dravivia.module_mall.mvp.ui.holder.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.youth.banner.Banner;

public class ZeroBuyDetailHeadHolder_ViewBinding implements Unbinder {
  private ZeroBuyDetailHeadHolder target;

  public ZeroBuyDetailHeadHolder_ViewBinding(ZeroBuyDetailHeadHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type; the quoted field
    // name only appears in that error.
    target.bannerV = Utils.findRequiredViewAsType(source, R.id.banner_v, "field 'bannerV'", Banner.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
    target.apriceTv = Utils.findRequiredViewAsType(source, R.id.aprice_tv, "field 'apriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.divideMoneyTv = Utils.findRequiredViewAsType(source, R.id.divide_money, "field 'divideMoneyTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headRv = Utils.findRequiredViewAsType(source, R.id.head_rv, "field 'headRv'", RecyclerView.class);
    // peopleCl and ruleTv are looked up as plain Views, so any view type at those ids is accepted.
    target.peopleCl = Utils.findRequiredView(source, R.id.people_cl, "field 'peopleCl'");
    // The id rule1_tv feeds the field ruleTv, so renaming either side must keep this lookup in
    // step.
    target.ruleTv = Utils.findRequiredView(source, R.id.rule1_tv, "field 'ruleTv'");
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZeroBuyDetailHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its view references once the binding is released.
    target.bannerV = null;
    target.indexTv = null;
    target.apriceTv = null;
    target.priceTv = null;
    target.divideMoneyTv = null;
    target.titleTv = null;
    target.headRv = null;
    target.peopleCl = null;
    target.ruleTv = null;
    target.numTv = null;
    target.timeTv = null;
  }
}

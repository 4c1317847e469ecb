/*
 * Renders one Cate as a pill-shaped label in a list. It shows the name and picks the text colour
 * and background from whether the category is selected. The holder has nothing to release.
 */
package com.talmeno.home.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.talmeno.home.R;
import com.talmeno.home.R2;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class HomeCateHolder extends BaseHolder<Cate> {

  @BindView(R2.id.cate_tv)
  TextView cateTv;

  public HomeCateHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setData(Cate cate, int position) {
    // Selection drives both the colour and the background. For example, a selected Cate gets the
    // FF2467 text on the bordered pink shape, and an unselected one gets 333333 text on the grey
    // shape.
    cateTv.setTextColor(itemView.getContext().getResources().getColor(cate.isSelect()?R.color.public_color_FF2467:R.color.public_color_333333));
    cateTv.setText(cate.getName());
    cateTv.setBackgroundResource(cate.isSelect()?R.drawable.shape_sol_ffecf2_str_ff2467_cor_35:R.drawable.shape_sol_f6f7fb_cor_35);
  }

  @Override
  protected void onRelease() {

  }
}

/*
 * Shows one category name in a row and darkens it when the row's position equals the selected
 * position given to the constructor. The selection is fixed per holder, so a holder that already
 * exists never sees a changed selection.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivia.module_mall.R;
import com.jess.arms.base.BaseHolder;

import me.jessyan.linkui.commonsdk.model.enity.Cate;

public class BringCateHolder extends BaseHolder<Cate> {

    @BindView(3578)
    TextView cateTv;

    private int selectedPosition;

    public BringCateHolder(View itemView, int selected) {
        super(itemView);
        this.selectedPosition = selected;
    }


    @Override
    public void setData(Cate data, int position) {

        // The selected row gets public_color_333333 and every other row gets public_color_777777;
        // e.g. with selected 2, only position 2 uses the first colour.
        if (selectedPosition == position) {
            cateTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_color_333333));
        } else {
            cateTv.setTextColor(itemView.getContext().getResources().getColor(R.color.public_color_777777));
        }
        cateTv.setText(data.getName());
    }

    @Override
    protected void onRelease() {

    }
}

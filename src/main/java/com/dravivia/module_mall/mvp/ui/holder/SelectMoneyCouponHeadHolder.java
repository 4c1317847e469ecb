/*
 * Shows a section heading in the coupon list: whatever item it gets is converted with toString and
 * placed in its single text view.
 */
package com.dravivia.module_mall.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SelectMoneyCouponHeadHolder extends BaseHolder<Object> {

    @BindView(3616)
    TextView contentTv;
    private AppComponent appComponent;

    public SelectMoneyCouponHeadHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(Object o, int position) {

    // A null item throws here; any item that is not a String shows its toString form.
    contentTv.setText(o.toString());


    }

    @Override
    protected void onRelease() {

    }
}

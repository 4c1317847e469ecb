/*
 * Binds the tab layout and pager of SelectCouponPopup into its fields and sends close and confirm
 * clicks to its onClick. unbind reverses both steps and throws if called twice.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;
import com.google.android.material.tabs.TabLayout;

public class SelectCouponPopup_ViewBinding implements Unbinder {
    private SelectCouponPopup target;

    private View closeView;
    private View confirmView;

    public SelectCouponPopup_ViewBinding(SelectCouponPopup target) {
        this(target, target);
    }

    public SelectCouponPopup_ViewBinding(final SelectCouponPopup target, View source) {
        this.target = target;

        View view;
        // Both fields must be bound before setupPager runs in onCreate, because that method
        // configures them at once.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared up front, so a second call throws, while the
        // popup's fields are still nulled afterward.
        SelectCouponPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Listeners are removed before the references are dropped, so no later tap reaches the
        // popup's onClick.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

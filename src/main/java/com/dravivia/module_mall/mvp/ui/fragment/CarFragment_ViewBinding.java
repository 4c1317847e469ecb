/*
 * Connects a CarFragment to its inflated layout by looking up each of its five view fields by id
 * and casting them. Clicks on the confirm text and on the select-all checkbox are routed to
 * CarFragment.onClick. unbind reverses all of this and may run only once.
 */
package com.dravivia.module_mall.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class CarFragment_ViewBinding implements Unbinder {
    private CarFragment target;

    private View confirmTvView;
    private View checkAllCbView;

    @UiThread
    public CarFragment_ViewBinding(final CarFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view has the wrong type, so the layout and the field types must agree.
        target.carRv = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'carRv'", RecyclerView.class);
        target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv,  "field 'confirmTv'", TextView.class);
        confirmTvView = view;
        // The debouncing listener drops further clicks on any bound view until the main thread
        // runs again after the first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_all_cb, "field 'checkAllCb' and method 'onClick'");
        target.checkAllCb = Utils.castView(view, R.id.check_all_cb,  "field 'checkAllCb'", CheckBox.class);
        checkAllCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, ("field 'freightTv'"), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.carRv = null;
        target.totalPriceTv = null;
        target.confirmTv = null;
        target.checkAllCb = null;
        target.freightTv = null;

        // Listeners are removed so that the views no longer reference the fragment.
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
        checkAllCbView.setOnClickListener(null);
        checkAllCbView = null;
    }
}

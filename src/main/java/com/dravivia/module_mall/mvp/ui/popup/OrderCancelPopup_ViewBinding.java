/*
 * Binds the reason radio group of OrderCancelPopup into its resonRg field and sends close and
 * cancel clicks to its onClick. unbind clears the field and both listeners and may be called only
 * once.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class OrderCancelPopup_ViewBinding implements Unbinder {
    private OrderCancelPopup target;

    private View closeView;
    private View cancelView;

    public OrderCancelPopup_ViewBinding(OrderCancelPopup target) {
        this(target, target);
    }

    public OrderCancelPopup_ViewBinding(final OrderCancelPopup target, View source) {
        this.target = target;

        View view;
        // The field must be set before any click arrives, because the cancel branch of onClick
        // iterates this group's children.
        target.resonRg = Utils.findRequiredViewAsType(source, R.id.reson_rg, "field 'resonRg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared first while the popup's resonRg is
        // still nulled afterward.
        OrderCancelPopup target = this.target;
        // Throws on a second call, because the cleared target marks the bindings as already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resonRg = null;

        closeView.setOnClickListener(null);
        closeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

/*
 * Connects the close view of PromotionPopup to its onClick through a debouncing listener and
 * removes that listener on unbind, which may be called only once.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class PromotionPopup_ViewBinding implements Unbinder {
    private PromotionPopup target;

    private View closeView;

    public PromotionPopup_ViewBinding(PromotionPopup target) {
        this(target, target);
    }

    public PromotionPopup_ViewBinding(final PromotionPopup target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming onClick if the layout has no close_iv view.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A cleared target means the bindings were already released, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        closeView.setOnClickListener(null);
        closeView = null;
    }
}

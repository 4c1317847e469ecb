/*
 * Routes clicks on the confirm and close views of NewBoyTipPopup to the popup's single onClick,
 * which tells them apart by view id. unbind removes both listeners and can run only once.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class NewBoyTipPopup_ViewBinding implements Unbinder {
    private NewBoyTipPopup target;

    private View confirmView;
    private View closeView;

    public NewBoyTipPopup_ViewBinding(NewBoyTipPopup target) {
        this(target, target);
    }

    public NewBoyTipPopup_ViewBinding(final NewBoyTipPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
        confirmView = view;
        // Both listeners call the same handler, and the debouncing base ignores a repeat tap that
        // comes before the previous click has been processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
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
        // A second unbind throws, since the view references are nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

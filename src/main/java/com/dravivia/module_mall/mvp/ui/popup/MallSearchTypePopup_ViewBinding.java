/*
 * Attaches the two choice views of MallSearchTypePopup to its onClick and detaches them again. The
 * constructor registers one debouncing listener per view, and unbind removes both, so the popup
 * stops reacting after it is unbound.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class MallSearchTypePopup_ViewBinding implements Unbinder {
    private MallSearchTypePopup target;

    private View groupView;
    private View mallView;

    public MallSearchTypePopup_ViewBinding(MallSearchTypePopup target) {
        this(target, target);
    }

    public MallSearchTypePopup_ViewBinding(final MallSearchTypePopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so both choice views must exist in
        // the search-type layout.
        view = Utils.findRequiredView(source, R.id.group_tv, "method 'onClick'");
        groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_tv, "method 'onClick'");
        mallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later unbind call throw instead of touching views that
        // are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        groupView.setOnClickListener(null);
        groupView = null;
        mallView.setOnClickListener(null);
        mallView = null;
    }
}

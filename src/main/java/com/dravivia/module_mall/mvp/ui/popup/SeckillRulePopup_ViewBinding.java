/*
 * Binds the content container of SeckillRulePopup into contentLl and sends confirm clicks to its
 * onClick. unbind nulls the field and removes the listener, once only.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class SeckillRulePopup_ViewBinding implements Unbinder {
    private SeckillRulePopup target;

    private View confirmView;

    public SeckillRulePopup_ViewBinding(SeckillRulePopup target) {
        this(target, target);
    }

    public SeckillRulePopup_ViewBinding(final SeckillRulePopup target, View source) {
        this.target = target;

        View view;
        // The popup's onCreate adds its WebView to this container, so this binding must run before
        // that code reaches addView.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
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
        // Holds the popup in a local so this.target can be cleared, making a second unbind throw,
        // while the popup's field is still reachable to null.
        SeckillRulePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLl = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

/*
 * Wires a GroupZoneRulePopup's views to its fields and its click handler. The constructor looks up
 * the rule text, the title image and the confirm view inside the source view, and sends confirm
 * clicks to the popup's onClick. unbind undoes this once, nulling the fields and removing the
 * listener.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravivia.module_mall.R;

public class GroupZoneRulePopup_ViewBinding implements Unbinder {
    private GroupZoneRulePopup target;

    private View confirmView;

    public GroupZoneRulePopup_ViewBinding(GroupZoneRulePopup target) {
        // Uses the popup itself as the root to search, so the popup's layout must already be
        // inflated when this runs.
        this(target, target);
    }

    public GroupZoneRulePopup_ViewBinding(final GroupZoneRulePopup target, View source) {
        this.target = target;

        View view;
        target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", TextView.class);
        target.ruleTitleIv = Utils.findRequiredViewAsType(source, R.id.rule_title_iv, "field 'ruleTitleIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
        confirmView = view;
        // The debouncing listener ignores repeat taps that arrive before the previous click has
        // been handled, so rapid taps do not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GroupZoneRulePopup target = this.target;
        // A second unbind fails fast here, because the view references below were already nulled
        // by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ruleTv = null;
        target.ruleTitleIv = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}

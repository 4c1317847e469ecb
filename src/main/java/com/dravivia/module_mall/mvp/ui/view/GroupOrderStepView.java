package com.dravivia.module_mall.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The three steps of a group buy in a row (join, who wins, what the others get), with a tip line under them.
 */
public class GroupOrderStepView extends LinearLayout {
    private final TextView[] steps = new TextView[3];
    private final TextView tip;

    public GroupOrderStepView(Context context) {
        this(context, null);
    }

    public GroupOrderStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < steps.length; i++) {
            steps[i] = new TextView(context);
            steps[i].setGravity(Gravity.CENTER);
            row.addView(steps[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(row);
        tip = new TextView(context);
        tip.setVisibility(GONE);
        addView(tip);
    }

    /** The texts of the three steps (styled text kept). */
    public void setSteps(CharSequence first, CharSequence second, CharSequence third) {
        steps[0].setText(first);
        steps[1].setText(second);
        steps[2].setText(third);
    }

    /** The line under the steps; none when empty. */
    public void setTipText(String text) {
        tip.setText(text);
        tip.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}

/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView: a title, a text field and
 * cancel / confirm buttons in the middle of the screen; confirm hands the text on and dismisses.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content, final OnInputConfirmListener listener) {
        super(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        box.addView(titleView);
        final EditText input = new EditText(context);
        input.setText(content);
        box.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(context);
        confirm.setText(android.R.string.ok);
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(input.getText().toString());
            }
            // This dismisses on every confirm. XPopup dismisses here only while the builder's
            // autoDismiss option is on, which it is by default.
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        centerPopupContainer.addView(box);
    }
}

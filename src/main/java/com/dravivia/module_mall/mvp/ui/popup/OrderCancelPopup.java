/*
 * Lets the user pick an order cancellation reason from a radio group and hands the checked
 * button's text to the listener from the constructor. The close control only dismisses.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

public class OrderCancelPopup extends BasePopupView {
    OrderCancelPopup.OnReasonSelectListener listener;
    @BindView(4130)
    RadioGroup resonRg;

    public OrderCancelPopup(Context context, OnReasonSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_cancel_order;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
    }

    @OnClick({3601, 3570})
    public void onClick(View view) {
        if (view.getId() == R.id.close_tv) {
            dismiss();
        } else if (view.getId() == R.id.cancel_tv) {
            // Scans the radio buttons in order, reports the first checked one, then returns so the
            // popup is dismissed once. Every child of the group must be a RadioButton, or the cast
            // fails.
            for (int i = 0; i < resonRg.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) resonRg.getChildAt(i);
                if (radioButton.isChecked()) {
                    listener.onReasonSelected(radioButton.getText().toString());
                    dismiss();
                    return;
                }
            }
            // Reached only when no button is checked: a snackbar is shown and the popup stays
            // open.
            com.jess.arms.utils.ArmsUtils.snackbarText("");
        }
    }

    public interface OnReasonSelectListener {
        void onReasonSelected(String reason);
    }
}

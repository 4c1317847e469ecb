/*
 * Shows an amount in a popup, formatted as a price, and offers only dismissal. The amount is
 * stored at construction and rendered in onCreate, once the views have been bound.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.utils.TextFormatter;

public class AllReturnTakeMoneyrPopup extends BasePopupView {

    @BindView(R2.id.money_tv)
    TextView moneyTv;
    @BindView(R2.id.confirm_btn)
    Button confirmBtn;

    /**
     * Raw long value handed to TextFormatter.formatPrice. Its unit is whatever that formatter
     * expects.
     */
    private long amount;

    public AllReturnTakeMoneyrPopup(Context context, long amount) {
        super(context);
        this.amount = amount;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_take_allreturn_money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come first, since moneyTv is null until this call assigns it.
        ThirdViewUtil.bindTarget(this, this);

        moneyTv.setText(TextFormatter.formatPrice(Long.valueOf(amount)));
    }

    @OnClick({R2.id.confirm_btn, R2.id.close_iv})
    public void onClick(View v) {
        // Confirm and close behave the same way: each only dismisses, and nothing is reported to
        // the caller.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

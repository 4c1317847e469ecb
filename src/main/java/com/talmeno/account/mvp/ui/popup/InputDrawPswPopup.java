/*
 * Shows a popup with a money label and a PasswordInputView, and hands the completed entry to a
 * PasswordListener. The constructor only stores the money string and the listener. onCreate binds
 * the three @BindView fields, writes the money text, then attaches the completion and close
 * handlers, so those fields are null until onCreate has run.
 */
package com.talmeno.account.mvp.ui.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.talmeno.account.R;

import me.jessyan.linkui.commonres.weight.editview.PasswordInputView;

public class InputDrawPswPopup extends BasePopupView {

    private PasswordListener listener;

    /**
     * Kept from the constructor until onCreate, because money_tv does not exist before the layout
     * is bound.
     */
    private String money;

    @BindView(R.id.psw_input_v)
    PasswordInputView passwordInputView;

    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.close_iv)
    ImageView closeIv;


    public InputDrawPswPopup(Context context, String money, PasswordListener listener) {
        super(context);
        this.listener = listener;
        this.money = money;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_input_psw;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
        // The string is shown exactly as passed in; no formatting happens here.
        moneyTv.setText(money);

        // On completion the listener gets the entered text first, then dismiss() runs.
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputComplete(String value) {
                listener.onComplete(value);
                dismiss();
            }
        });

        // Closing calls only dismiss(), so the listener never hears about a cancelled entry.
        closeIv.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface PasswordListener {
        void onComplete(String psw);
    }
}

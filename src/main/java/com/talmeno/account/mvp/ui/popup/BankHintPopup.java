/*
 * Shows the popup_bank_hint layout as a popup whose two clickable views either just close it or
 * notify a ConfirmListener and then close it. The click handler is bound in onCreate through
 * ThirdViewUtil, after the base setup, so onClick is only reached once the popup has been created.
 */
package com.talmeno.account.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.talmeno.account.R;

public class BankHintPopup extends BasePopupView {

    private ConfirmListener listener;

    public BankHintPopup(Context context,ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_bank_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Connects the @OnClick method to close_iv and change_tv on this popup's own view tree.
        ThirdViewUtil.bindTarget(this, this);
    }

    @OnClick({R.id.close_iv, R.id.change_tv})
    public void onClick(View view) {
        // Only the close icon skips the listener; a click on change_tv calls onConfirm first and
        // then dismiss().
        if (view.getId() == R.id.close_iv) {
            dismiss();
            return;
        }
        listener.onConfirm();
        dismiss();
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}

/*
 * Lets the user choose whether to apply a balance to a payment: two radio buttons are kept
 * mutually exclusive by selectUse and selectUnuse, which also update useBlance, and the amount is
 * shown as a negative price. Confirm passes the current choice to BlanceSelectListener without
 * dismissing; only the close icon dismisses.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.utils.TextFormatter;

public class UseBlancePopup extends BasePopupView {
    @BindView(4440)
    RadioButton useRb;
    @BindView(4436)
    RadioButton unuseRb;
    @BindView(3542)
    TextView blanceTv;
    boolean useBlance;
    long blance;
    BlanceSelectListener listener;

    public UseBlancePopup(Context context, boolean useBlance, long blance, BlanceSelectListener listener) {
        super(context);
        this.useBlance =useBlance;
        this.blance = blance;
        this.listener = listener;

    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_use_blance;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
        // Applies the constructor's choice once the radio buttons are bound.
        if(useBlance){
            selectUse();
        }else{
            selectUnuse();
        }

        blanceTv.setText("-¥" + TextFormatter.formatPrice(blance));
    }

    public void setUseBlance(boolean useBlance){
        this.useBlance = useBlance;
        if(useBlance){
            selectUse();
        }else{
            selectUnuse();
        }
    }

    public void setBlance(long blance){
        this.blance = blance;
        // Before onCreate the text view is not yet bound, so the new amount is only stored and
        // shown later by onCreate.
        if(blanceTv!=null){
            blanceTv.setText("-¥" + TextFormatter.formatPrice(blance));
        }
    }



    /**
     * The rows unuse_ll and use_ll, not just the radio buttons, switch the choice.
     */
    @OnClick({3600, 4435, 4439, 3607})
    public void onClick(View view) {
        if (view.getId() == R.id.close_iv) {
            dismiss();
        } else if (view.getId() == R.id.unuse_ll) {
            selectUnuse();
        } else if (view.getId() == R.id.use_ll) {
            selectUse();
        }else if(view.getId() == R.id.confirm_tv){
            listener.onConfirm(useBlance);
        }
    }

    private void selectUnuse(){
        // Does nothing if already checked, so useBlance changes only on an actual switch.
        if(!unuseRb.isChecked()){
            unuseRb.setChecked(true);
            if(unuseRb.isChecked()){
                useRb.setChecked(false);
            }
            useBlance = false;
        }
    }

    private void selectUse(){
        if(!useRb.isChecked()){
            useRb.setChecked(true);
            if(useRb.isChecked()){
                unuseRb.setChecked(false);
            }
            useBlance = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives true when the balance is to be used.
     */
    public interface BlanceSelectListener{
        void onConfirm(boolean useBlance);
    }
}

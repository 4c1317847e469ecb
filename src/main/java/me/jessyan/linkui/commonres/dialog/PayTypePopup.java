/*
 * Lets the user pick one of three payment rows and reports the choice as a number: balance gives
 * 4, Alipay 1 and WeChat 2. The close icon shares the same listener but reports nothing.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.R;

/**
 * 需要用户选择支付类型的弹框
 */
public class PayTypePopup extends BasePopupView {

    View balanceLayout;
    View alipayLayout;
    View wechatLayout;
    ImageView closeIv;

    private PayTypeCallback callback;

    public PayTypePopup(Context context, PayTypeCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_pay_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        balanceLayout = findViewById(R.id.blance_ll);
        alipayLayout = findViewById(R.id.alipay_ll);
        wechatLayout = findViewById(R.id.wechat_ll);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        balanceLayout.setOnClickListener(clickListener);
        alipayLayout.setOnClickListener(clickListener);
        wechatLayout.setOnClickListener(clickListener);
        closeIv.setOnClickListener(clickListener);

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Disabled views no longer dispatch clicks, so a second tap on any row cannot report a
            // type twice.
            view.setEnabled(false);
            balanceLayout.setEnabled(false);
            alipayLayout.setEnabled(false);
            wechatLayout.setEnabled(false);
            // dismiss() is requested before the callback runs, so the callback sees a popup that
            // is already closing. The close icon matches none of the branches below and only
            // dismisses.
            dismiss();
            if(view.getId() == R.id.blance_ll){
                callback.onPayTypeSelected(4);
            }else if(view.getId() == R.id.alipay_ll){
                callback.onPayTypeSelected(1);
            }else if(view.getId() == R.id.wechat_ll){
                callback.onPayTypeSelected(2);
            }
        }
    };

    public interface PayTypeCallback{
        void onPayTypeSelected(int type);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The rows are re-enabled on every show, so a reused instance accepts taps again after an
        // earlier selection disabled them.
        balanceLayout.setEnabled(true);
        alipayLayout.setEnabled(true);
        wechatLayout.setEnabled(true);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.weight.editview.PasswordInputView;

/**
 * 输入密码的弹框
 */
public class InputPswPopup extends BasePopupView {

    PasswordInputView pswInputView;
    TextView moneyTv;
    View moneyLayout;
    ImageView closeIv;
    TextView hintTv;

    private PasswordCallback callback;

    private String money;
    private String hint;

    /**
     * True once a full password was entered. onDismiss() reports it, so the caller can tell a submitted
     * password from a close.
     */
    boolean paid = false;

    /**
     * money must parse as a double, so null or non-numeric text throws in onCreate(). Any value equal to
     * zero, such as "0.00", hides the amount row.
     */
    public InputPswPopup(Context context, String money, String hint, PasswordCallback callback) {
        super(context);
        this.callback = callback;
        this.money = money;
        this.hint = hint;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_input_psw;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        pswInputView = (PasswordInputView) findViewById(R.id.psw_input_v);
        moneyTv = (TextView) findViewById(R.id.money_tv);
        hintTv = (TextView) findViewById(R.id.hint_tv);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        moneyLayout = findViewById(R.id.money_ll);
        if(Double.parseDouble(money) == 0.0){
            moneyLayout.setVisibility(View.GONE);
        }else{
            moneyLayout.setVisibility(View.VISIBLE);
        }
        moneyTv.setText(money);
        hintTv.setText(hint);
        pswInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputComplete(String psw) {
                // Set before the callback and dismiss(), so onDismiss() reports true.
                paid = true;
                callback.onPswInput(psw);
                dismiss();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    protected void onDismiss() {
        // Runs on both the close icon and password completion. callback must be non-null.
        callback.onDismiss(paid);
        super.onDismiss();
    }

    public interface PasswordCallback{
        void onPswInput(String psw);
        void onDismiss(boolean paid);
    }
}

/*
 * Collects one line of text. Confirm hands the typed text to the InputCallback and closes, while
 * cancel just closes. An empty field keeps the popup open and shows the hint message in a snackbar
 * instead.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.R;

/**
 * 需要用户确认/取消操作的弹框
 */
public class InputPopup extends BasePopupView {

    TextView titleTv;
    EditText inputEt;
    TextView confirmTv;
    TextView cancelTv;

    private InputCallback callback;

    private String title;
    private String confirmText;
    private String hint;

    /**
     * The argument order is title, hint, confirmText. hint is used only as the message passed to
     * ArmsUtils.snackbarText when confirm is pressed with empty input.
     */
    public InputPopup(Context context, String title, String hint, String confirmText,InputCallback callback) {
        super(context);
        this.title = title;
        this.confirmText = confirmText;
        this.hint = hint;
        this.callback = callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_input_common;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = (TextView) findViewById(R.id.title_tv);
        inputEt = (EditText) findViewById(R.id.input_et);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        // title and confirmText are set as given, with no empty check. Unlike ConfirmPopup, an
        // empty title leaves a visible but blank title view.
        titleTv.setText(title);
        confirmTv.setText(confirmText);
        confirmTv.setOnClickListener(clickListener);
        cancelTv.setOnClickListener(clickListener);

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.cancel_tv){
                // Cancel skips the callback entirely.
                dismiss();
            }else if(view.getId() == R.id.confirm_tv){
                // Only a zero-length field is rejected. Whitespace such as a single space passes
                // and is sent exactly as typed.
                if(TextUtils.isEmpty(inputEt.getText().toString())){
                    ArmsUtils.snackbarText(hint);
                    return;
                }
                // callback must be non-null, and it runs before dismiss().
                callback.onInput(inputEt.getText().toString());
                dismiss();
            }
        }
    };

    public interface InputCallback{
        void onInput(String input);
    }

    @Override
    protected void onShow() {
        super.onShow();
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

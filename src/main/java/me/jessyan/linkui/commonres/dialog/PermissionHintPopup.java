/*
 * Shows a permission hint with one confirm button that closes it. Extending BasePriorityPopup
 * gives it the show and dismiss callbacks. This class never sets bulletFrame or jumped, so no show
 * count is used and the dismiss callback gets false.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.jessyan.linkui.commonres.R;

//权限申请提示弹窗
public class PermissionHintPopup extends BasePriorityPopup {

    TextView titleTv;
    TextView contentTv;
    Button confirmBtn;

    public PermissionHintPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_permission_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // titleTv and contentTv are looked up but given no text here, so their text comes from the
        // layout.
        titleTv = (TextView) findViewById(R.id.title_tv);
        contentTv = (TextView) findViewById(R.id.content_tv);
        confirmBtn = (Button) findViewById(R.id.confirm_btn);

        // Confirm only calls dismiss() and reports no result.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface PermissionCallback{
        void onPermissionResult(boolean result);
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

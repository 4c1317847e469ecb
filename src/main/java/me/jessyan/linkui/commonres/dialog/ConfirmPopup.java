package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.R;

/**
 * 需要用户确认/取消操作的弹框
 */
public class ConfirmPopup extends BasePopupView {

    TextView titleTv;
    TextView contentTv;
    TextView confirmTv;
    TextView cancelTv;

    private ConfirmListener callback;

    private String title;
    private String content;
    private String confirmText;

    /**
     * callback must be non-null, because confirm calls it without a check. An empty title hides
     * the title view. content and confirmText are shown as given, even when empty.
     */
    public ConfirmPopup(Context context, String title, String content, String confirmText,ConfirmListener callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = (TextView) findViewById(R.id.title_tv);
        contentTv = (TextView) findViewById(R.id.content_tv);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }else{
            titleTv.setVisibility(View.GONE);
        }
        contentTv.setText(content);
        confirmTv.setText(confirmText);
        confirmTv.setOnClickListener(clickListener);
        cancelTv.setOnClickListener(clickListener);

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.cancel_tv){
                dismiss();
            }else if(view.getId() == R.id.confirm_tv){
                // The callback runs before dismiss(), so it still sees the popup attached.
                callback.onConfirm();
                dismiss();
            }
        }
    };

    public interface ConfirmListener{
        void onConfirm();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    public void onDestroy() {
        // Dropping the callback on destroy releases whatever it holds, so the popup no longer
        // keeps the caller reachable.
        callback = null;
        super.onDestroy();
    }
}

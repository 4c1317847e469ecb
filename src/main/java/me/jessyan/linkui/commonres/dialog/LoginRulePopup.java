/*
 * Shows the android_upgrade_info text from a VersionInfo with a confirm button and a close icon.
 * Confirm reports to the optional UpgradeCallback and closes. Close either dismisses or exits the
 * app, depending on the upgrade type.
 */
package me.jessyan.linkui.commonres.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;
import com.lxj.xpopup.core.BasePopupView;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonsdk.model.enity.CommonConfig;

/**
 * 用户登录协议
 */
public class LoginRulePopup extends BasePopupView {

    TextView contentTv;
    TextView confirmTv;
    ImageView cancelIv;

    private CommonConfig.VersionInfo versionInfo;
    private UpgradeCallback callback;

    public LoginRulePopup(Context context, CommonConfig.VersionInfo versionInfo, UpgradeCallback callback) {
        super(context);
        this.versionInfo = versionInfo;
        this.callback = callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_login_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentTv = (TextView) findViewById(R.id.content_tv);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        // The close control is an ImageView with id cancel_tv, which is why the click listener
        // compares against R.id.cancel_tv.
        cancelIv = (ImageView) findViewById(R.id.cancel_tv);
        // versionInfo must be non-null here, since its fields are read without a check.
        contentTv.setText(versionInfo.android_upgrade_info);
        confirmTv.setOnClickListener(clickListener);
        cancelIv.setOnClickListener(clickListener);

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.cancel_tv){
                // Upgrade types 2 and 3 let cancel call dismiss(). Every other type calls
                // AppManager.getAppManager().appExit() instead.
                if(versionInfo.android_upgrade_type == 2 || versionInfo.android_upgrade_type == 3){
                    dismiss();
                }else{
                    AppManager.getAppManager().appExit();
                }
            }else if(view.getId() == R.id.confirm_tv){
                // callback may be null, in which case confirm only closes the popup.
                if(callback != null){
                    callback.onUpgrade();
                }
                dismiss();
            }
        }
    };

    public interface UpgradeCallback{
        void onUpgrade();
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

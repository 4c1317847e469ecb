/*
 * Shows a part-shadow menu with two entries: manage_tv opens PayManagerActivity, and history_tv
 * opens the web view route with the bill URL from the cached H5Config. onCreate binds the @OnClick
 * handler. A click must pass a fast-click check keyed by the view id; the popup is then dismissed,
 * and the chosen navigation runs as the action handed to dismissWith.
 */
package com.talmeno.account.mvp.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.talmeno.account.R;
import com.talmeno.account.mvp.ui.activity.PayManagerActivity;

import me.jessyan.linkui.commonsdk.model.enity.H5Config;
import me.jessyan.linkui.commonsdk.utils.ClickUtils;

public class WallterMoretPopup extends PartShadowPopupView {
    public WallterMoretPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wallter_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
    }


    @OnClick({R.id.history_tv, R.id.manage_tv})
    public void onClick(View view) {
        // A true result drops the click, leaving the popup open.
        if (ClickUtils.isFastClick(Integer.valueOf(view.getId()))) {
            return;
        }
        // The chosen action is wrapped in a Runnable and passed to dismissWith(), not started directly.
        dismissWith(new Runnable() {
            @Override
            public void run() {
                if (view.getId() == R.id.manage_tv) {
                    Intent intent = new Intent(getContext(), PayManagerActivity.class);
                    getContext().startActivity(intent);
                } else if (view.getId() == R.id.history_tv) {
                    // Reads the H5Config cached under "h5_cache"; when none is stored, the history
                    // entry only closes the popup.
                    H5Config h5Config = (H5Config) DataHelper.getDeviceData(getContext(), "h5_cache");
                    if (h5Config != null) {
                        ARouter.getInstance().build("/app/WebViewActivity")
                                .withString("URL", h5Config.getBILL())
                                .navigation(getContext());
                    }
                }
            }
        });
    }
}

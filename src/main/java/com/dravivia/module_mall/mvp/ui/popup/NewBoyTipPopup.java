/*
 * Shows a tip popup with a confirm and a close control. Confirm dismisses it, posts a home refresh
 * event, calls the app manager's killAll with the main activity's class name, and posts item 0 to
 * the bottom bar tag.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

import org.simple.eventbus.EventBus;

public class NewBoyTipPopup extends BasePopupView {
    public NewBoyTipPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_newborn_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this , this);
    }

    /**
     * The empty body replaces the base cleanup, so the base class's onDestroy work is not run for
     * this popup.
     */
    @Override
    public void onDestroy() {

    }

    @OnClick({3607 , 3600})
    public void onClick(View view){
        if (view.getId() == R.id.confirm_tv){
            dismiss();
            EventBus.getDefault().post(1 ,"appHomeFragment/refresh");
            AppManager.getAppManager().killAll(new String[]{"com.zalteto.talmeno.app.mvp.ui.activity.MainActivity"});
            EventBus.getDefault().post(0 , "appMainActivity/setBottomBarCurrentItem");
        }else if (view.getId() == R.id.close_iv){
            dismiss();
        }
    }

}

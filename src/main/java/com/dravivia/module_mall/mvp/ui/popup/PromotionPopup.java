/*
 * Displays a promotion popup whose only control, the close view, dismisses it. onCreate binds the
 * click handler, and onDestroy defers to the base class.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.dravivia.module_mall.R;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.core.BasePopupView;

public class PromotionPopup extends BasePopupView {
    public PromotionPopup(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_promotion;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);
    }

    /**
     * Clicks from any view other than the close icon are ignored.
     */
    @OnClick({3600})
    public void onClick(View view){
        if (view.getId() == R.id.close_iv){
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

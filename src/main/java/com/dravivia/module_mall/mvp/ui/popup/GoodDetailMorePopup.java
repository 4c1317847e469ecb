/*
 * A full-window menu popup for a product page offering close, home, messages, cart and share.
 * onCreate pushes the content below the status bar. Share closes this popup and only afterwards
 * opens a SharePopup with the stored shareUrl. Home finishes the hosting activity, and messages
 * and cart navigate through ARouter without dismissing.
 */
package com.dravivia.module_mall.mvp.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravivia.module_mall.R;
import com.dravivia.module_mall.R2;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ThirdViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import me.jessyan.linkui.commonres.dialog.SharePopup;

public class GoodDetailMorePopup extends BasePopupView {

    @BindView(R2.id.content_ll)
    FrameLayout contentLl;
    @BindView(R2.id.bg_iv)
    ImageView bgIv;

    /**
     * Passed to SharePopup when the share entry is tapped.
     */
    private String shareUrl;
    private String shareTitle;


    public GoodDetailMorePopup(Context context, String shareUrl, String shareTitle) {
        super(context);
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_good_detail_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ThirdViewUtil.bindTarget(this, this);

        // The context is cast to Activity here and in the home branch, so the popup must be
        // created with an Activity context.
        int marginTop =  ImmersionBar.getStatusBarHeight((Activity) getContext());

        // The cast assumes contentLl sits inside a FrameLayout. Setting the params back triggers
        // the relayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLl.getLayoutParams();
        layoutParams.topMargin = marginTop;
        contentLl.setLayoutParams(layoutParams);
    }

    @OnClick({R2.id.close_iv, R2.id.home_tv, R2.id.message_tv, R2.id.car_tv, R2.id.share_tv})
    public void onClick(View v) {

        // Each id maps to one action. Only close and share dismiss the popup.
        if (v.getId() == R.id.close_iv) {
            dismiss();
        } else if (v.getId() == R.id.home_tv) {
            ((Activity) getContext()).finish();
        } else if (v.getId() == R.id.message_tv) {
            ARouter.getInstance().build("/account/MessageCenterActivity")
                    .navigation(getContext());
        } else if (v.getId() == R.id.car_tv) {
            ARouter.getInstance().build("/mall/CarAndBagActivity")
                    .navigation(getContext());
        } else if (v.getId() == R.id.share_tv) {
            // dismissWith runs the Runnable after this popup has closed, so the share sheet never
            // stacks on top of it.
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    SharePopup sharePopup = new SharePopup(getContext(), shareUrl, 4, false,false);

                    // destroyOnDismiss releases the share popup when it closes, so each tap builds
                    // a fresh one.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .popupAnimation(PopupAnimation.TranslateFromBottom)
                            .asCustom(sharePopup)
                            .show();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

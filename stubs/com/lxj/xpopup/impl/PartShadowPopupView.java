/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView: a popup that opens right under
 * the builder's atView, its content at the top and the shadow covering the rest of the screen
 * below; what is above atView's bottom stays uncovered and usable.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP));
        int implLayoutId = getImplLayoutId();
        if (implLayoutId != 0) {
            attachPopupContainer.addView(LayoutInflater.from(context)
                    .inflate(implLayoutId, attachPopupContainer, false));
        }
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Places the popup's top at atView's bottom edge (in the decor view's coordinates). */
    @Override
    public BasePopupView show() {
        if (getParent() == null && popupInfo.atView != null) {
            int[] anchor = new int[2];
            popupInfo.atView.getLocationOnScreen(anchor);
            int[] root = new int[2];
            popupInfo.atView.getRootView().getLocationOnScreen(root);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.topMargin = anchor[1] - root[1] + popupInfo.atView.getHeight();
            setLayoutParams(params);
            attachPopupContainer.setTranslationX(popupInfo.offsetX);
        }
        return super.show();
    }
}

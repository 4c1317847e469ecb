/*
 * Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: getImplLayoutId() inflated into a
 * container in the middle of the popup.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int implLayoutId = getImplLayoutId();
        if (implLayoutId != 0) {
            centerPopupContainer.addView(LayoutInflater.from(context)
                    .inflate(implLayoutId, centerPopupContainer, false));
        }
    }

    /** The container is built in code, so there is no outer layout. */
    @Override
    protected int getPopupLayoutId() {
        return 0;
    }
}

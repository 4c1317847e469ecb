/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the options XPopup.Builder collects for one popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    /** Stored only: the stand-in shows and hides without animation. */
    public PopupAnimation popupAnimation;
    public View atView;
    /** Horizontal shift of an attached popup, in pixels. */
    public int offsetX;
    public XPopupCallback xPopupCallback;
}

/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener: told when the image viewer
 * moves to another picture, so the caller can hand it the matching source view.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}

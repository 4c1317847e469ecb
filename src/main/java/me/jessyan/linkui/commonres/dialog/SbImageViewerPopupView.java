package me.jessyan.linkui.commonres.dialog;

import android.content.Context;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * The app's picture viewer: XPopup's image viewer, built directly and handed to asCustom.
 */
public class SbImageViewerPopupView extends ImageViewerPopupView {

    public SbImageViewerPopupView(Context context) {
        super(context);
    }
}

/*
 * Callback reporting which page the image viewer popup now shows.
 */
package me.jessyan.linkui.commonres.listener;

import me.jessyan.linkui.commonres.dialog.SbImageViewerPopupView;

public interface ImageViewerPageListener {
    void onPageChanged(SbImageViewerPopupView popup, int position);
}

/*
 * Stand-in for SVGAPlayer-Android (yyued) com.opensource.svgaplayer.SVGAImageView: an ImageView
 * holding an animation. With no decoder there are no frames: a set animation shows as a plain placeholder.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setBackgroundColor(videoItem == null ? 0 : 0xFFFFD7E2);
    }

    /** Nothing to play: an SVGAVideoEntity has no frames in this stand-in. */
    public void startAnimation() {
    }
}

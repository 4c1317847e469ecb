/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (ome450901, com.willy.ratingbar), which Maven Central
 * does not serve: the platform's star RatingBar, showing the rating it is given.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

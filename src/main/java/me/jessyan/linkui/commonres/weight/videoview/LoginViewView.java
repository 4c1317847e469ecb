package me.jessyan.linkui.commonres.weight.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The looping background video of the login screens.
 */
public class LoginViewView extends VideoView {

    public LoginViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * LoadSir loading page that plays the loading_anim frame animation in its spin_kit ImageView,
 * starting it in onAttach and stopping it in onDetach.
 */
package me.jessyan.linkui.commonres.load;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.kingja.loadsir.callback.Callback;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.utils.FrameAnimator;

/**
 * 加载进度
 */
public class LoadingCallback extends Callback {

    private FrameAnimator.FrameAnimation animation;

    @Override
    protected int onCreateView() {
        return R.layout.view_loading;
    }

    @Override
    public void onAttach(Context context, View view) {
        super.onAttach(context, view);
        ImageView spinKit = view.findViewById(R.id.spin_kit);
        // At 30 fps the animation waits 1000 / 30 = 33 ms between frames.
        animation = FrameAnimator.obtain(context, R.array.loading_anim, 30).createAnimation(spinKit);
        animation.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // stop() only clears the running flag and the queued tick then ends the loop; dropping the
        // reference lets the next onAttach build a fresh animation.
        if (animation != null) {
            animation.stop();
            animation = null;
        }
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

}

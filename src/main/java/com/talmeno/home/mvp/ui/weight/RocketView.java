/*
 * Banner that periodically flies a rocket row across the screen, showing the next string of
 * hisList. start queues a SwitchTask 8 s later. Each run animates the current index, advances it
 * with wrap-around and queues itself again after a random 30–119 s. stop removes the queued task,
 * and start calls stop first, so repeated starts never leave two tasks queued. Callers can change
 * the list and index between runs through the plain getters and setters.
 */
package com.talmeno.home.mvp.ui.weight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.talmeno.home.R;
import com.talmeno.home.R2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RocketView extends FrameLayout {
    @BindView(R2.id.rocket_ll)
    View rocketLl;
    @BindView(R2.id.rocket_iv)
    ImageView rocketOutIv;
    @BindView(R2.id.content_tv)
    TextView contentTv;
    @BindView(R2.id.rocket2_iv)
    ImageView rocketInIv;
    List<String> hisList;
    int index = 0;
    /**
     * Only the first run uses this fixed 8000 ms; later runs wait getDelayTime.
     */
    private int initialDelay = 8000;
    private SwitchTask switchTask;

    public RocketView(@NonNull Context context) {
        super(context);
        init();
    }

    public RocketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RocketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_rocket, this);
        ThirdViewUtil.bindTarget(this, this);
        switchTask = new SwitchTask(this);
    }

    public List<String> getHisList() {
        return hisList;
    }

    public void setHisList(List<String> hisList) {
        this.hisList = hisList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Timeline: 0–500 ms the outer rocket turns 315→360. 0–1000 ms the row slides to half of (the screen
     * width minus 413 mm), e.g. (1080−413)/2 = 333.5 px. 4000–5000 ms it slides on to the screen
     * width. 5000–5500 ms the inner rocket moves to −20 mm, and it turns to −45 by 6000 ms.
     */
    private void animateRocket(int pos) {
        try {
            // Any exception here, such as a position outside hisList, is printed and the animation
            // is skipped. The task still advances the index and queues the next run.
            contentTv.setText(hisList.get(pos));//更换内容
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator rotationOut = ObjectAnimator.ofFloat(rocketOutIv, "rotation", 315, 360).setDuration(500);
            // The slide-in starts from the row's current translation, so it relies on the reset
            // done in onAnimationEnd after the previous run.
            ObjectAnimator translationXIn = ObjectAnimator.ofFloat(rocketLl, "translationX", rocketLl.getTranslationX(),
                    (DeviceUtils.getScreenWidth(rocketLl.getContext()) - AutoSizeUtils.mm2px(rocketLl.getContext(), 413)) / 2.0F).setDuration(1000);
            ObjectAnimator translationXOut = ObjectAnimator.ofFloat(rocketLl, "translationX", (DeviceUtils.getScreenWidth(rocketLl.getContext()) - AutoSizeUtils.mm2px(rocketLl.getContext(), 413)) / 2.0F,
                    DeviceUtils.getScreenWidth(rocketLl.getContext())).setDuration(1000);
            ObjectAnimator rotationIn = ObjectAnimator.ofFloat(rocketInIv, "rotation", 0, -45).setDuration(500);
            ObjectAnimator translationXIn2 = ObjectAnimator.ofFloat(rocketInIv, "translationX", rocketInIv.getTranslationX(),
                    AutoSizeUtils.mm2px(rocketLl.getContext(), -20)).setDuration(500);
            translationXIn2.setStartDelay(5000);
            rotationIn.setStartDelay(5500);
            translationXOut.setStartDelay(4000);
            // The set ends at 6000 ms, when rotationIn (5500 + 500) finishes. The shortest gap
            // between runs is 30 s, so each run ends well before the next.
            animatorSet.playTogether(rotationOut, translationXIn, translationXOut, rotationIn, translationXIn2);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Puts every piece back at its starting pose: the row at −355 mm, the outer
                    // rocket at 315 degrees, and the inner rocket at −78 mm with no rotation.
                    rocketLl.setTranslationX(AutoSizeUtils.mm2px(rocketLl.getContext(), -355));
                    rocketOutIv.setRotation(315);
                    rocketInIv.setTranslationX(AutoSizeUtils.mm2px(rocketLl.getContext(), -78));
                    rocketInIv.setRotation(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private int getDelayTime() {
        // nextInt(90) gives 0–89, so the delay is 30 000 to 119 000 ms. For example, 45 gives (45
        // + 30) × 1000 = 75 000 ms.
        return (new Random().nextInt(90) + 30) * 1000;
    }

    /**
     * start switching the shown text
     */
    public RocketView start() {
        stop();
        postDelayed(switchTask, initialDelay);
        return this;
    }

    /**
     * pause
     */
    public RocketView stop() {
        removeCallbacks(switchTask);
        return this;
    }

    static class SwitchTask implements Runnable {
        /**
         * The task holds the view only weakly, so a queued task does not by itself keep the view
         * reachable. Once the view is gone, run does nothing and stops queuing.
         */
        private final WeakReference<RocketView> rocketRef;

        SwitchTask(RocketView rocket) {
            this.rocketRef = new WeakReference<>(rocket);
        }

        @Override
        public void run() {
            RocketView rocketView = rocketRef.get();
            if (rocketView != null) {
                // An empty list ends the cycle without queuing again, so start must be called
                // again after items arrive.
                if (rocketView.getHisList().size() == 0) {
                    return;
                }
                int index = rocketView.getIndex();
                index++;
                // Wraps to the first item. With 3 items, index 2 becomes 3, which exceeds 2, so it
                // resets to 0, and item 2 is still the one animated.
                if (index > rocketView.getHisList().size() - 1)
                    index = 0;
                rocketView.animateRocket(rocketView.getIndex());//动画
                rocketView.setIndex(index);
                rocketView.postDelayed(rocketView.switchTask, rocketView.getDelayTime());
            }
        }
    }
}

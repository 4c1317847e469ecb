/*
 * Floating image badge that shows a HomeIcon picture with a close button. setData loads the icon
 * and shows the view, or hides the view for null. Tapping the picture opens the icon's jump
 * target. Tapping close hides the view and records that in closed, which callers read through
 * isClosed. setExpanded plays a short animation that turns the picture, slides it aside and half
 * fades it, or brings it back.
 */
package com.talmeno.home.mvp.ui.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.talmeno.home.R2;
import com.talmeno.home.mvp.model.entity.HomeIcon;

import me.jessyan.linkui.commonres.R;
import me.jessyan.linkui.commonres.utils.BannerNavigator;
import me.jessyan.linkui.commonsdk.image.config.ImageConfigBuilder;

public class SuspensionPopup extends FrameLayout {
    @BindView(R2.id.photo_iv)
    ImageView photoIv;
    @BindView(R2.id.close_iv)
    ImageView closeIv;
    HomeIcon homeIcon;
    ImageLoader imageLoader;
    /**
     * Read from a dimension resource when the field is initialised, which happens after the super
     * constructor and before init. It is the distance in px that the picture slides in expand and
     * slides back in collapse.
     */
    int translationDistance = (int) getResources().getDimension(R.dimen.public_height_44mm);
    /**
     * Only the close button sets this, and nothing here resets it, so a later setData that shows
     * the view again leaves it true.
     */
    boolean closed = false;

    public SuspensionPopup(@NonNull Context context) {
        super(context);
        init();
    }

    public SuspensionPopup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuspensionPopup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.popup_home_suspension, this);
        ThirdViewUtil.bindTarget(this, this);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
    }

    @OnClick({R2.id.photo_iv, R2.id.close_iv})
    public void onClick(View view) {
        if (view.getId() == R.id.close_iv) {
            setVisibility(GONE);
            closed = true;
        } else if (view.getId() == R.id.photo_iv) {
            // Taps before any setData, or after setData(null), do nothing.
            if (homeIcon != null) {
                BannerNavigator.navigateByType(getContext(), homeIcon.getNeedLogin(), homeIcon.getJump_type(), homeIcon.getJump_url());
            }
        }
    }

    public void setData(HomeIcon homeIcon) {
        this.homeIcon = homeIcon;
        if (homeIcon != null) {
            imageLoader.loadImage(getContext(), ImageConfigBuilder.builder().url(homeIcon.getIcon()).imageView(photoIv).build());
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public HomeIcon getHomeIcon() {
        return homeIcon;
    }

    public void setExpanded(boolean expand) {
        if (expand) {
            expand();
        } else {
            collapse();
        }
    }

    private void expand() {
        // All four animators last 300 ms and start together. Over 0–300 ms the picture turns to
        // −45 degrees and the close button fades out. Over 300–600 ms the picture slides right by
        // translationDistance and fades to half opacity.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(photoIv, "rotation", 0, -45).setDuration(300);
        ObjectAnimator alphaClose = ObjectAnimator.ofFloat(closeIv, "alpha", 1, 0).setDuration(300);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(photoIv, "translationX", 0, translationDistance).setDuration(300);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(photoIv, "alpha", 1, 0.5F).setDuration(300);
        alpha.setStartDelay(300);
        translationX.setStartDelay(300);
        animatorSet.playTogether(rotation, alphaClose, translationX, alpha);
        animatorSet.start();
    }

    private void collapse() {
        // Runs expand's steps in the opposite order. Over 0–300 ms the picture slides back. Over
        // 300–600 ms it bounces back to 0 degrees, regains full opacity and the close button fades
        // in. Start values are fixed, so without a prior expand the picture first jumps to the
        // expanded pose.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(photoIv, "rotation", -45, 0).setDuration(300);
        ObjectAnimator alphaClose = ObjectAnimator.ofFloat(closeIv, "alpha", 0, 1).setDuration(300);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(photoIv, "translationX", translationDistance, 0).setDuration(300);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(photoIv, "alpha", 0.5F, 1).setDuration(300);
        rotation.setInterpolator(new BounceInterpolator());
        rotation.setStartDelay(300);
        alphaClose.setStartDelay(300);
        alphaClose.setStartDelay(300);
        alpha.setStartDelay(300);
        animatorSet.playTogether(rotation, alphaClose, translationX, alpha);
        animatorSet.start();
    }

    public boolean isClosed() {
        return closed;
    }
}

/*
 * Shows login progress as a rotating icon, then switches to an animated success drawable. The
 * constructor loads the rotation animation, inflates the layout, injects the utilities, binds the
 * views, tints the progress icon and loads the success drawable. showProgress starts the rotation,
 * startLoginSuccessAnimation plays the fade-out and schedules the success step, and
 * resetFadeOutAnimation returns both animations to their start. When animations are disabled,
 * visibility and drawables still change, but no view animation starts.
 */
package com.stepstone.feature.login.presentation.account.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import butterknife.ButterKnife;

import com.stepstone.base.AnimResources;
import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * The view that animates the loading and success states.
 */
public final class SCLoginAnimationComponent extends SCBaseLoginAnimationComponent {

    /**
     * Public so the ButterKnife binding in this package can assign it; getProgressImageView throws
     * while it is still null.
     */
    public ImageView progressImageView;

    /**
     * Set by the member injector; the getter throws instead of returning null if injection has not
     * happened.
     */
    @Inject
    public SCAnimationUtil animationUtil;

    /**
     * Loaded once and reused, so its running state decides whether showProgress starts it again.
     */
    private Animation rotationAnimation;

    @Inject
    public SCDrawableUtil drawableUtil;

    private AnimatedVectorDrawableCompat loginSuccessDrawable;

    @Override
    public AnimatedVectorDrawableCompat getLoginSuccessDrawable() {
        return loginSuccessDrawable;
    }

    @Override
    public void setLoginSuccessDrawable(AnimatedVectorDrawableCompat loginSuccessDrawable) {
        Intrinsics.checkParameterIsNotNull(loginSuccessDrawable, "<set-?>");
        this.loginSuccessDrawable = loginSuccessDrawable;
    }

    public final SCAnimationUtil getAnimationUtil() {
        // Returns the field once it is set; otherwise Intrinsics throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (animationUtil != null) {
            return animationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("animationUtil");
        throw null;
    }

    public final SCDrawableUtil getDrawableUtil() {
        if (drawableUtil != null) {
            return drawableUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawableUtil");
        throw null;
    }

    public final ImageView getProgressImageView() {
        if (progressImageView != null) {
            return progressImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressImageView");
        throw null;
    }

    @Override
    public void startLoginSuccessAnimation() {
        // Runs only when neither the success drawable nor the fade-out is running, so repeated
        // calls during the sequence do nothing.
        if (!getLoginSuccessDrawable().isRunning() && isAnimationNotRunning(getFadeOutMinimizeAnimation())) {
            if (animationUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animationUtil");
                throw null;
            } else if (animationUtil.isAnimationEnabled()) {
                getProgressLinearLayout().startAnimation(getFadeOutMinimizeAnimation());
            }
            getSuccessIcon().setImageDrawable(getLoginSuccessDrawable());
            // The runnable is posted on the view's handler and fires after
            // getLoginSuccessAnimationOffset milliseconds.
            getHandler().postDelayed(getStartLoginSuccessAnimationRunnable(), getLoginSuccessAnimationOffset());
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // Skips everything while the rotation is already running, so calling showProgress twice
        // does not restart it.
        if (isAnimationNotRunning(rotationAnimation)) {
            // INVISIBLE rather than GONE keeps the success icon's space in the layout.
            getSuccessIcon().setVisibility(View.INVISIBLE);
            getProgressLinearLayout().setVisibility(View.VISIBLE);
            if (animationUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animationUtil");
                throw null;
            } else if (animationUtil.isAnimationEnabled()) {
                if (progressImageView != null) {
                    progressImageView.startAnimation(rotationAnimation);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressImageView");
                    throw null;
                }
            }
        }
    }

    public final void setAnimationUtil(SCAnimationUtil animationUtil) {
        // Like the other setters here, it throws on null, so the field stays non-null once set.
        Intrinsics.checkParameterIsNotNull(animationUtil, "<set-?>");
        this.animationUtil = animationUtil;
    }

    public final void setDrawableUtil(SCDrawableUtil drawableUtil) {
        Intrinsics.checkParameterIsNotNull(drawableUtil, "<set-?>");
        this.drawableUtil = drawableUtil;
    }

    public final void setProgressImageView(ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
        this.progressImageView = imageView;
    }

    @Override
    public void resetFadeOutAnimation() {
        super.resetFadeOutAnimation();
        Animation fadeOutMinimizeAnimation = getFadeOutMinimizeAnimation();
        // cancel stops each animation and reset returns it to its initial state, so the next start
        // begins from the first frame.
        fadeOutMinimizeAnimation.cancel();
        fadeOutMinimizeAnimation.reset();
        rotationAnimation.cancel();
        rotationAnimation.reset();
    }

    public SCLoginAnimationComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Loaded before inflation; checkExpressionValueIsNotNull throws if loadAnimation returned
        // null.
        Animation animation = AnimationUtils.loadAnimation(context, AnimResources.sc_anim_rotation_ccw);
        Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnima\u2026nim.sc_anim_rotation_ccw)");
        rotationAnimation = animation;
        // attachToRoot is true, so the inflated children sit directly under this view, where
        // ButterKnife.bind then looks for them.
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_login_animation, this, true);
        // Injection must come before the drawableUtil reads below, and binding before the
        // progressImageView read; if either is missing, the constructor throws
        // UninitializedPropertyAccessException.
        DependencyInjector.inject(this, getActivity());
        ButterKnife.bind(this);

        getFadeOutMinimizeAnimation().setAnimationListener(getOnFadeoutAnimationListener());

        ImageView imageView = progressImageView;
        if (imageView != null) {
            SCDrawableUtil progressDrawableUtil = drawableUtil;
            if (progressDrawableUtil != null) {
                // The progress icon is tinted once here, and the rotation later spins this same
                // image.
                imageView.setImageDrawable(progressDrawableUtil.getTintedDrawable(DrawableResources.ic_login_icon_part2, ColorResources.sc_login_progress_color));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawableUtil");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressImageView");
            throw null;
        }
        SCDrawableUtil successDrawableUtil = drawableUtil;
        if (successDrawableUtil != null) {
            // The success drawable is created here but placed on the success icon only by
            // startLoginSuccessAnimation.
            AnimatedVectorDrawableCompat drawable = successDrawableUtil.getAnimatedVectorDrawable(DrawableResources.sc_login_success_animated_vector);
            Intrinsics.checkExpressionValueIsNotNull(drawable, "drawableUtil.getAnimated\u2026_success_animated_vector)");
            loginSuccessDrawable = drawable;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("drawableUtil");
        throw null;
    }

    /**
     * Applies the default attribute set and style for the arguments flagged in the mask.
     */
    public SCLoginAnimationComponent(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask sets attrs to null and bit 4 sets defStyleAttr to 0. For example, mask 6
        // (2|4) gives (context, null, 0), and mask 4 keeps attrs but uses style 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SCLoginAnimationComponent(Context context) {
        // Mask 6 clears both attrs and defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public SCLoginAnimationComponent(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }
}

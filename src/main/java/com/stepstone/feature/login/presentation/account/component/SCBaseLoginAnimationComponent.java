package com.stepstone.feature.login.presentation.account.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.stepstone.base.AnimResources;
import com.stepstone.base.R;
import com.stepstone.base.common.activity.SCActivity;

/**
 * The login animation shown over the login screens: a progress layout while the login runs, then
 * the progress fades out and the animated success icon plays. Subclasses inflate their own layout,
 * which holds the progress layout and the success icon, and give the success drawable.
 */
public abstract class SCBaseLoginAnimationComponent extends RelativeLayout {

    public LinearLayout progressLinearLayout;

    public ImageView successIcon;

    private final Animation fadeOutMinimizeAnimation;

    private final long loginSuccessAnimationOffset;

    private final Animation.AnimationListener onFadeoutAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            getProgressLinearLayout().setVisibility(INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    private final Runnable startLoginSuccessAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            getSuccessIcon().setVisibility(VISIBLE);
            getLoginSuccessDrawable().start();
        }
    };

    public SCBaseLoginAnimationComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fadeOutMinimizeAnimation = AnimationUtils.loadAnimation(context, AnimResources.sc_anim_fadeout_minimize);
        loginSuccessAnimationOffset = context.getResources().getInteger(R.integer.sc_login_success_animation_offset);
    }

    public abstract AnimatedVectorDrawableCompat getLoginSuccessDrawable();

    public abstract void setLoginSuccessDrawable(AnimatedVectorDrawableCompat loginSuccessDrawable);

    public final LinearLayout getProgressLinearLayout() {
        return progressLinearLayout;
    }

    public final ImageView getSuccessIcon() {
        return successIcon;
    }

    public final Animation getFadeOutMinimizeAnimation() {
        return fadeOutMinimizeAnimation;
    }

    public final Animation.AnimationListener getOnFadeoutAnimationListener() {
        return onFadeoutAnimationListener;
    }

    public final Runnable getStartLoginSuccessAnimationRunnable() {
        return startLoginSuccessAnimationRunnable;
    }

    public final long getLoginSuccessAnimationOffset() {
        return loginSuccessAnimationOffset;
    }

    public final SCActivity getActivity() {
        return (SCActivity) getContext();
    }

    /**
     * An animation that never started, or has ended, is not running.
     */
    public final boolean isAnimationNotRunning(Animation animation) {
        return animation == null || !animation.hasStarted() || animation.hasEnded();
    }

    public void showProgress() {
        removeCallbacks(startLoginSuccessAnimationRunnable);
        getSuccessIcon().setVisibility(INVISIBLE);
        getProgressLinearLayout().setVisibility(VISIBLE);
    }

    public void startLoginSuccessAnimation() {
        showLoginSuccess();
    }

    /**
     * Fades the progress out and plays the success icon once the fade-out offset has passed. A
     * success animation already running, or a fade-out in progress, is left alone.
     */
    public void showLoginSuccess() {
        if (!getLoginSuccessDrawable().isRunning() && isAnimationNotRunning(fadeOutMinimizeAnimation)) {
            getProgressLinearLayout().startAnimation(fadeOutMinimizeAnimation);
            getSuccessIcon().setImageDrawable(getLoginSuccessDrawable());
            postDelayed(startLoginSuccessAnimationRunnable, loginSuccessAnimationOffset);
        }
    }

    public void resetFadeOutAnimation() {
        fadeOutMinimizeAnimation.cancel();
        fadeOutMinimizeAnimation.reset();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(startLoginSuccessAnimationRunnable);
        super.onDetachedFromWindow();
    }
}

/*
 * Shows a login progress indicator, then a success animation, and notifies a listener when the
 * success sequence ends. startLoading makes the progress layout visible and rotates the progress
 * icon. playSuccessAnimation fades the progress layout out, or hides it at once when animations
 * are disabled; after successAnimationOffset it shows the animated success icon, and after a
 * further successAnimationDuration it calls the listener. The delays run on a Handler created on
 * attach and cleared on detach, so playSuccessAnimation needs the view attached, and a detach
 * drops any pending step.
 */
package com.stepstone.base.screen.account.component;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.Preconditions;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.context.ContextProvider;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public class SCLoginAnimationComponent extends RelativeLayout implements ContextProvider {

    @BindView(R.id.sc_progress_layout)
    LinearLayout progressRelativeLayout;
    @BindView(R.id.sc_login_progress_icon_part_2)
    ImageView progressImageView;
    @BindView(R.id.sc_login_success_icon)
    ImageView successIcon;

    @Inject
    SCAnimationUtil animationUtil;
    @Inject
    SCDrawableUtil drawableUtil;

    private Animation rotationAnimation;
    private Animation fadeOutAnimation;
    private AnimatedVectorDrawableCompat successDrawable;

    private Handler handler;
    private SuccessAnimationListener successListener;

    private int successAnimationDuration;
    private int successAnimationOffset;

    /**
     * Sets the layout INVISIBLE when the fade ends, because a view animation does not change the
     * view's visibility property by itself.
     */
    private Animation.AnimationListener hideProgressListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            progressRelativeLayout.setVisibility(INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * Second step of the success sequence, run successAnimationOffset ms after
     * playSuccessAnimation; it schedules the notification successAnimationDuration ms later. For
     * example, an offset of 300 and a duration of 1000 would notify about 1300 ms after the call.
     */
    private Runnable showSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            successIcon.setVisibility(VISIBLE);
            successDrawable.start();
            handler.postDelayed(notifySuccessRunnable, successAnimationDuration);
        }
    };

    private Runnable notifySuccessRunnable = new Runnable() {
        @Override
        public void run() {
            // With no listener set, the sequence still completes, just without a notification.
            if (successListener != null) {
                successListener.onAnimationFinished();
            }
        }
    };

    public SCLoginAnimationComponent(Context context) {
        this(context, null);
    }

    public SCLoginAnimationComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCLoginAnimationComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Children are inflated into this layout before binding, since binding looks them up by id
        // and fails for a missing required view.
        LayoutInflater.from(context).inflate(R.layout.sc_component_login_animation, this, true);
        // Injection runs against the host activity and must come before drawableUtil is used
        // below.
        DependencyInjector.inject(this, getHostActivity());
        ButterKnife.bind(this);

        // Both timings come from integer resources and are passed to postDelayed as milliseconds.
        successAnimationDuration = context.getResources().getInteger(R.integer.sc_login_success_total_animation_duration);
        successAnimationOffset = context.getResources().getInteger(R.integer.sc_login_success_animation_offset);
        successDrawable = drawableUtil.getAnimatedVectorDrawable(R.drawable.sc_login_success_animated_vector);
        successIcon.setImageDrawable(successDrawable);

        rotationAnimation = AnimationUtils.loadAnimation(context, R.anim.sc_anim_rotation_ccw);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.sc_anim_fadeout_minimize);
        fadeOutAnimation.setAnimationListener(hideProgressListener);

        progressImageView.setImageDrawable(drawableUtil.getTintedDrawable(R.drawable.ic_login_icon_part2, R.color.sc_login_progress_color));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Until the view is attached, handler is null.
        handler = new Handler();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Removes every pending runnable of this handler, so a success sequence interrupted by
            // detach never reaches the listener.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public Context getHostContext() {
        return getHostActivity();
    }

    public void startLoading() {
        // Ignored while the rotation is still running. The views are shown even when animations
        // are disabled; in that case the icon simply stays still.
        if (canStartAnimation(rotationAnimation)) {
            successIcon.setVisibility(INVISIBLE);
            progressRelativeLayout.setVisibility(VISIBLE);
            if (animationUtil.areAnimationsEnabled()) {
                progressImageView.startAnimation(rotationAnimation);
            }
        }
    }

    /**
     * Cancel and reset clear each animation's started state, so canStartAnimation is true again
     * and both startLoading and playSuccessAnimation can run afresh.
     */
    public void stopAnimations() {
        if (fadeOutAnimation != null) {
            fadeOutAnimation.cancel();
            fadeOutAnimation.reset();
        }
        if (rotationAnimation != null) {
            rotationAnimation.cancel();
            rotationAnimation.reset();
        }
    }

    public void playSuccessAnimation() {
        Preconditions.checkState(successDrawable instanceof Animatable, "Success icon drawable must implement Animatable!");
        // Guards against re-entry: a call made while the success drawable runs, or while the fade
        // is still in progress, does nothing.
        if (!successDrawable.isRunning() && canStartAnimation(fadeOutAnimation)) {
            if (animationUtil.areAnimationsEnabled()) {
                progressRelativeLayout.startAnimation(fadeOutAnimation);
            } else {
                progressRelativeLayout.setVisibility(INVISIBLE);
            }
            // handler is created only in onAttachedToWindow, so this call needs the view to be
            // attached.
            handler.postDelayed(showSuccessRunnable, successAnimationOffset);
        }
    }

    private boolean canStartAnimation(Animation anim) {
        // True for an animation that never started or has run to its end, and false while it is
        // running.
        return !anim.hasStarted() || anim.hasEnded();
    }

    public void setOnSuccessAnimationListener(SuccessAnimationListener successListener) {
        this.successListener = successListener;
    }

    public SCActivity getHostActivity() {
        // The view must have been created with an SCActivity context; any other context makes this
        // cast throw ClassCastException.
        return (SCActivity) getContext();
    }

    public interface SuccessAnimationListener {
        void onAnimationFinished();
    }
}

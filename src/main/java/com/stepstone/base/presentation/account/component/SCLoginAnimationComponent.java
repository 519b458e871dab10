/*
 * Shows the login progress spinner and then a success animation, and tells an optional listener
 * when the success animation is over. Construction inflates the layout, injects dependencies,
 * binds views and preloads the drawables and animations. onAttachedToWindow creates the Handler
 * the success sequence posts to, and onDetachedFromWindow drops its pending callbacks.
 * startSuccessAnimation fades out the progress layout and, after the offset, posts
 * showSuccessRunnable, which starts the vector drawable and then posts notifySuccessRunnable after
 * the total duration. resetAnimations returns both view animations to the idle state that the
 * start methods check.
 */
package com.stepstone.base.presentation.account.component;

import android.content.Context;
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

import com.stepstone.base.AppResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.context.ContextProvider;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCLoginAnimationComponent extends RelativeLayout implements ContextProvider {

    @BindView(AppResources.ResourceIds.sc_login_progress_icon_part_2)
    ImageView progressImageView;

    @BindView(AppResources.ResourceIds.sc_progress_layout)
    LinearLayout progressRelativeLayout;

    @BindView(AppResources.ResourceIds.sc_login_success_icon)
    ImageView successIcon;

    @Inject
    SCDrawableUtil drawableUtil;

    @Inject
    SCAnimationUtil animationUtil;

    private AnimatedVectorDrawableCompat successAnimatedDrawable;
    private Handler handler;
    private Animation rotationAnimation;
    private Animation fadeOutAnimation;

    /**
     * Read from integer resources in initView and used as postDelayed delays, so both are in
     * milliseconds. With a duration of 1000 and an offset of 300, onSuccess fires 1300 ms after
     * startSuccessAnimation.
     */
    private int successAnimationDuration;
    private int successAnimationOffset;

    private OnSuccessAnimationListener successAnimationListener;

    private Animation.AnimationListener fadeOutListener = new Animation.AnimationListener() {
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

    private Runnable showSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            successIcon.setVisibility(VISIBLE);
            successAnimatedDrawable.start();
            // The second delay starts when the drawable starts, so the listener waits out the
            // drawable's full run.
            handler.postDelayed(notifySuccessRunnable, successAnimationDuration);
        }
    };

    private Runnable notifySuccessRunnable = new Runnable() {
        @Override
        public void run() {
            if (successAnimationListener != null) {
                successAnimationListener.onSuccess();
            }
        }
    };

    public SCLoginAnimationComponent(Context context) {
        this(context, null);
    }

    public SCLoginAnimationComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCLoginAnimationComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(AppResources.LayoutRes.sc_component_login_animation, this, true);
        // Runs before drawableUtil is read below. getActivity casts the context, so the view needs
        // an SCActivity context or this throws ClassCastException.
        DependencyInjector.inject(this, getActivity());
        // Must follow inflation, since the bound views live in the layout just inflated into this
        // view.
        ButterKnife.bind(this);

        successAnimationDuration = context.getResources().getInteger(AppResources.integer.sc_login_success_total_animation_duration);
        successAnimationOffset = context.getResources().getInteger(AppResources.integer.sc_login_success_animation_offset);

        successAnimatedDrawable = this.drawableUtil.getAnimatedVectorDrawable(AppResources.DrawableRes.sc_login_success_animated_vector);

        successIcon.setImageDrawable(successAnimatedDrawable);

        rotationAnimation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.sc_anim_rotation_ccw);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.sc_anim_fadeout_minimize);

        fadeOutAnimation.setAnimationListener(fadeOutListener);

        progressImageView.setImageDrawable(this.drawableUtil.getTintedDrawable(AppResources.DrawableRes.ic_login_icon_part2, AppResources.ColorRes.sc_login_progress_color));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // startSuccessAnimation posts to this Handler, so it may only be called once the view is
        // attached.
        handler = new Handler();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (handler != null) {
            // A null token removes every pending runnable, so an interrupted sequence never
            // reaches onSuccess.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void showProgressAnimation() {

        // Ignored while the rotation runs. With animations disabled the rotation never starts, so
        // every call only resets visibility.
        if (isAnimationIdle(rotationAnimation)) {
            successIcon.setVisibility(INVISIBLE);
            progressRelativeLayout.setVisibility(VISIBLE);
            if (animationUtil.areAnimationsEnabled()) progressImageView.startAnimation(rotationAnimation);
        }
    }

    public void resetAnimations() {

        // cancel then reset clears the started state, so isAnimationIdle is true again and both
        // start methods can run. The success drawable, pending callbacks and visibility are left
        // untouched.
        if (fadeOutAnimation != null) {
            fadeOutAnimation.cancel();
            fadeOutAnimation.reset();
        }

        if (rotationAnimation != null) {
            rotationAnimation.cancel();
            rotationAnimation.reset();
        }
    }

    public void startSuccessAnimation() {

        // Ignored while the drawable runs or the fade-out is under way, so repeated calls in that
        // window queue no second sequence.
        if (!successAnimatedDrawable.isRunning() && isAnimationIdle(fadeOutAnimation)) {

            // With animations disabled, no fade-out runs, so fadeOutListener never hides the
            // progress layout and it is hidden here directly.
            if (animationUtil.areAnimationsEnabled()) progressRelativeLayout.startAnimation(fadeOutAnimation);
            else progressRelativeLayout.setVisibility(INVISIBLE);

            handler.postDelayed(showSuccessRunnable, successAnimationOffset);
        }
    }

    // Idle means the animation has not started yet or has already ended
    private boolean isAnimationIdle(Animation animation) {
        return (!animation.hasStarted() || animation.hasEnded());
    }

    public void setOnSuccessAnimationListener(OnSuccessAnimationListener listener) {
        successAnimationListener = listener;
    }

    public SCActivity getActivity() {
        return (SCActivity) getContext();
    }

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    public interface OnSuccessAnimationListener {
        void onSuccess();
    }
}

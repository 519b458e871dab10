/*
 * Animates a paper-plane view flying into place as it appears in a scene. No values are captured;
 * createAnimator passes the end view to createPaperPlaneAnimator, which starts it transparent, at
 * zero scale and offset 80 dp left and 54 dp down, then plays the fade, the growth and the slide
 * back to its resting place together. The offsets are converted to pixels through the injected
 * dimensionUtil, which must be set before an animator is built.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.base.core.common.os.SCDimensionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCPaperPlaneTransition extends Transition {

    /**
     * Timing from the set's start: after the 200 ms delay, alpha runs 200 to 300 ms, scale 200 to
     * 400 ms, and both translations 200 to 800 ms, so the view is fully visible and full size well
     * before it stops moving.
     */
    private static final int SCALE_ANIMATION_DURATION = 200;
    private static final int TRANSLATION_Y_ANIMATION_DURATION = 600;
    private static final int ALPHA_ANIMATION_DURATION = 100;
    /**
     * Negative X starts the view to the left of its place; positive Y starts it below, so it
     * travels up and right.
     */
    private static final float LEADING_TRANSLATION_X_VALUE_DP = -80f;
    private static final float LEADING_TRANSLATION_Y_VALUE_DP = 54f;
    private static final int ANIMATION_DELAY = 200;

    public SCPaperPlaneTransition() {
        // DependencyInjector fills this instance here because createPaperPlaneAnimator reads
        // dimensionUtil without a null check.
        DependencyInjector.inject(this);
    }

    @Inject
    public SCDimensionUtil dimensionUtil;

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        // The animator is built from the end view only
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        // The animator is built from the end view only
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot,
                                   TransitionValues startValues,
                                   TransitionValues endValues) {
        // If the view has no end values, null is returned and the view is not animated.
        return endValues != null ? createPaperPlaneAnimator(endValues.view) : null;
    }

    public final AnimatorSet createPaperPlaneAnimator(View view) {
        // Alpha is set to 0 before the delay so the view does not show at its final place during
        // the 200 ms before the set starts.
        view.setAlpha(0f);

        float translationXLeadingValue = dimensionUtil.dpToPx(LEADING_TRANSLATION_X_VALUE_DP);
        float translationYLeadingValue = dimensionUtil.dpToPx(LEADING_TRANSLATION_Y_VALUE_DP);

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        alpha.setDuration(ALPHA_ANIMATION_DURATION);

        // Scaling both axes from 0 to 1 over the same duration keeps the view's proportions as it
        // grows.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f);
        scaleX.setDuration(SCALE_ANIMATION_DURATION);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f);
        scaleY.setDuration(SCALE_ANIMATION_DURATION);

        // The horizontal move uses the same duration as the vertical one, so both offsets reach 0
        // at the same moment and the path is a straight line before easing.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view,  View.TRANSLATION_X, translationXLeadingValue, 0f);
        translationX.setDuration(TRANSLATION_Y_ANIMATION_DURATION);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationYLeadingValue, 0f);
        translationY.setDuration(TRANSLATION_Y_ANIMATION_DURATION);

        animatorSet.playTogether(alpha, scaleX, scaleY, translationX, translationY);
        // The interpolator set on the AnimatorSet applies to all five child animators.
        animatorSet.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        animatorSet.setStartDelay(ANIMATION_DELAY);

        return animatorSet;
    }

    public static final class Companion {

    }
}

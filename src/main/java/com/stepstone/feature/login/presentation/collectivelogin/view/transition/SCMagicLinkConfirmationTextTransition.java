/*
 * Animates a view into place when it appears in a scene: it fades from transparent to opaque while
 * sliding up from a point 32 dp below its resting position. No start or end values are recorded;
 * createAnimator only needs the end view, and createFadeInAnimator builds one AnimatorSet that
 * runs both moves together. The dp offset is turned into pixels by the injected dimensionUtil, so
 * that field must be set before an animator is built.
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

public final class SCMagicLinkConfirmationTextTransition extends Transition {

    /**
     * Both moves last 400 ms and begin 500 ms after the set starts, so the text is in place 900 ms
     * after the transition begins.
     */
    private static final int ANIMATION_DURATION = 400;
    private static final int ANIMATION_DELAY = 500;
    private static final float LEADING_TRANSLATION_Y_VALUE_DP = 32f;

    public SCMagicLinkConfirmationTextTransition() {
        // The constructor asks DependencyInjector to fill this instance, because
        // createFadeInAnimator reads dimensionUtil without a null check.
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
        // With no end values, such as a view that is not in the ending scene, null is returned and
        // the view is not animated.
        return endValues != null ? createFadeInAnimator(endValues.view) : null;
    }

    public final AnimatorSet createFadeInAnimator(View view) {
        // Set the initial alpha value to be 0 to allow for fading in
        view.setAlpha(0f);

        // The 32 dp start offset is converted to pixels so the slide distance follows screen
        // density.
        float tranlationYLeadingValue = dimensionUtil.dpToPx(LEADING_TRANSLATION_Y_VALUE_DP);

        AnimatorSet animatorSet = new AnimatorSet();


        ObjectAnimator imageAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        imageAlpha.setDuration(ANIMATION_DURATION);

        // A positive Y offset places the view below its layout position, so it moves up to 0.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, tranlationYLeadingValue, 0);
        translationY.setDuration(ANIMATION_DURATION);

        animatorSet.playTogether(imageAlpha, translationY);

        // The interpolator is set on the set, so it applies to both child animators.
        animatorSet.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        animatorSet.setStartDelay(ANIMATION_DELAY);

        return animatorSet;
    }

    public static final class Companion {

    }
}

/*
 * Transition that fades a view in while sliding it up into place. Neither capture step records any
 * values. For any view with end values, it builds an animator set that raises alpha from 0 to 1
 * and moves translation Y from 32 dp down to 0, starting 300 ms late and running for 300 ms.
 */
package com.stepstone.base.presentation.magiclink.login.view.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import c.e.b.g;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.core.common.os.SCDimensionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCApplyNowSuccessRecommenderFadeInTransition extends Transition {

    public static final Companion Companion = new Companion(null);

    private static final long ANIMATION_DELAY = 300L;
    private static final long ANIMATION_DURATION = 300L;

    @Inject
    public SCDimensionUtil dimensionUtil;

    public SCApplyNowSuccessRecommenderFadeInTransition() {
        // This fills dimensionUtil, which createAnimator needs to convert 32 dp to pixels.
        DependencyInjector.inject(this);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        Intrinsics.checkParameterIsNotNull(transitionValues, "transitionValues");
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        Intrinsics.checkParameterIsNotNull(transitionValues, "transitionValues");
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, final TransitionValues startValues, TransitionValues endValues) {
        // Without end values there is no view to animate, so no animator is returned.
        if (endValues == null) {
            return null;
        }

        View view = endValues.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // Hides the view now so it does not sit at full opacity during the 300 ms start delay,
        // before the alpha animator begins.
        view.setAlpha(0f);

        float dy = dimensionUtil.dpToPx(32f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, dy, 0f)
        );
        animatorSet.setStartDelay(ANIMATION_DELAY);
        animatorSet.setDuration(ANIMATION_DURATION);
        return animatorSet;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(g marker) {
            this();
        }
    }
}

/*
 * Transition that records no values and animates any view present at the end of a scene change. It
 * fades the view from transparent to opaque while sliding it up 32 dp into place, after a 300 ms
 * wait and over 300 ms.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.base.core.common.os.SCDimensionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCApplyNowSuccessRecommenderFadeInTransition extends Transition {

    /**
     * Both values are milliseconds as AnimatorSet expects, so the animation ends 600 ms after it
     * starts.
     */
    private static final long ANIMATION_START_DELAY = 300;

    private static final long ANIMATION_DURATION = 300;

    @Inject
    public SCDimensionUtil dimensionUtil;

    static {
        new Companion(null);
    }

    public SCApplyNowSuccessRecommenderFadeInTransition() {
        // Field injection fills dimensionUtil here; createAnimator dereferences it, so this must
        // run before any animation is built.
        DependencyInjector.inject(this);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A view with no end values, such as one leaving the scene, gets no animation.
        if (endValues == null) {
            return null;
        }

        View view = endValues.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        // Alpha is zeroed at once so the view stays hidden through the start delay instead of
        // showing before the fade.
        view.setAlpha(0f);

        float translateDistance = dimensionUtil.dpToPx(32.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        // Starts 32 dp lower, since positive Y is downward, and ends at offset 0, its laid-out
        // spot; the dp value is converted to pixels so the distance looks alike on every screen
        // density.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translateDistance, 0f);
        animatorSet.playTogether(alphaAnimator, translationAnimator);
        animatorSet.setStartDelay(ANIMATION_START_DELAY);
        animatorSet.setDuration(ANIMATION_DURATION);
        return animatorSet;
    }

    /**
     * Records nothing; createAnimator relies only on endValues.view.
     */
    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        Intrinsics.checkParameterIsNotNull(transitionValues, "transitionValues");
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        Intrinsics.checkParameterIsNotNull(transitionValues, "transitionValues");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

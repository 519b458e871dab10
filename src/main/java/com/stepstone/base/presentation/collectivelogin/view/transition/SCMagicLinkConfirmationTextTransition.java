/*
 * Transition that fades a view in while sliding it up into its layout position. The capture
 * methods record no values, so createAnimator builds an animator whenever an end state exists. The
 * constructor injects dimensionUtil, which buildAnimator needs to convert the offset 32 into
 * pixels. Timing: a 500 ms delay, then fade and slide run together for 400 ms each, so the view is
 * fully in place 900 ms after the set starts.
 */
package com.stepstone.base.presentation.collectivelogin.view.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.core.common.os.SCDimensionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCMagicLinkConfirmationTextTransition extends Transition {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Inject
    public SCDimensionUtil dimensionUtil;

    /**
     * Instances created with new get dimensionUtil here; buildAnimator reads it without a null
     * check.
     */
    public SCMagicLinkConfirmationTextTransition() {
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
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // With no end state there is no view to show, so no animator is returned and no view is
        // touched.
        return endValues != null ? buildAnimator(endValues.view) : null;
    }

    public final AnimatorSet buildAnimator(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Alpha is set to 0 right away so the view stays hidden through the start delay instead of
        // showing before the fade.
        view.setAlpha(0.0F);
        float anchorOffset = dimensionUtil.toPixels(32.0F);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F);
        fadeAnimator.setDuration(400L);
        // Positive translationY moves the view down. For example, if toPixels(32) gave 96, the
        // view would start 96 px below its place and rise to 0 over 400 ms.
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, anchorOffset, 0.0F);
        translationYAnimator.setDuration(400L);
        animatorSet.playTogether(new Animator[] {(Animator) fadeAnimator, (Animator) translationYAnimator});
        animatorSet.setInterpolator((TimeInterpolator) (new android.support.v4.view.b.b_2()));
        // The delay applies to the whole set, so fade and slide still begin together.
        animatorSet.setStartDelay(500L);
        return animatorSet;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Transition that pops a view in from nothing while moving it from a converted offset back to its
 * layout position. buildAnimator hides the view, then runs five animators together after a 200 ms
 * delay. Alpha reaches 1 at 300 ms, scale at 400 ms, and translation at 800 ms, so the view is
 * fully visible and sized while it is still moving. The capture methods record nothing, so
 * createAnimator animates whenever an end state exists. The constructor injects dimensionUtil,
 * which buildAnimator needs for the offsets.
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

public final class SCPaperPlaneTransition
extends Transition {

    @Inject
    public SCDimensionUtil dimensionUtil;

    public final AnimatorSet buildAnimator(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Alpha is set to 0 immediately so the view does not show during the 200 ms start delay.
        view.setAlpha(0.0F);
        // The start offsets come from converting -80 horizontally and 54 vertically; the view
        // travels from there back to translation 0.
        float offsetX = this.dimensionUtil.toPixels(-80.0F);
        float offsetY = this.dimensionUtil.toPixels(54.0F);
        AnimatorSet animatorSet = new AnimatorSet();
        // The fade is the shortest part at 100 ms, so the view is opaque well before it finishes
        // growing.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat((Object)view, View.ALPHA, new float[]{0.0F, 1.0F});
        alphaAnimator.setDuration(100L);
        // Scale starts at 0 on both axes, so the view grows from a point to full size over 200 ms.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat((Object)view, View.SCALE_X, new float[]{0.0F, 1.0F});
        scaleXAnimator.setDuration(200L);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat((Object)view, View.SCALE_Y, new float[]{0.0F, 1.0F});
        scaleYAnimator.setDuration(200L);
        ObjectAnimator xOffsetAnimator = ObjectAnimator.ofFloat((Object)view, View.TRANSLATION_X, new float[]{offsetX, 0.0F});
        xOffsetAnimator.setDuration(600L);
        ObjectAnimator yOffsetAnimator = ObjectAnimator.ofFloat((Object)view, View.TRANSLATION_Y, new float[]{offsetY, 0.0F});
        yOffsetAnimator.setDuration(600L);
        // playTogether starts all five at once; the set ends when the longest one, the 600 ms
        // translation, ends.
        animatorSet.playTogether(new Animator[]{(Animator)alphaAnimator, (Animator)scaleXAnimator, (Animator)scaleYAnimator, (Animator)xOffsetAnimator, (Animator)yOffsetAnimator});
        // Setting the interpolator on the set gives every child the same curve.
        animatorSet.setInterpolator((TimeInterpolator)(new android.support.v4.view.b.b_2()));
        animatorSet.setStartDelay(200L);
        return animatorSet;
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A null end state yields no animator and leaves any view untouched.
        return endValues != null ? (Animator)this.buildAnimator(endValues.view) : null;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        Intrinsics.checkParameterIsNotNull(transitionValues, "transitionValues");
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        Intrinsics.checkParameterIsNotNull(transitionValues, "transitionValues");
    }

    public SCPaperPlaneTransition() {
        // Instances created with new get dimensionUtil here; buildAnimator dereferences it without
        // a null check.
        DependencyInjector.inject(this);
    }

    /**
     * Companion singleton with no members; its marker constructor only delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}

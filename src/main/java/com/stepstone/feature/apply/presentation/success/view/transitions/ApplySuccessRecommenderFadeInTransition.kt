/*
 * Fades the target view in while sliding it up from 32dp below its resting position. The animation
 * starts after a 300 ms delay and runs for 300 ms. No values are captured, so createAnimator works
 * only from the end view and returns null when there are no end values. dimensionUtil is injected
 * in init so that it is available before any animator is built.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.common.os.SCDimensionUtil
import javax.inject.Inject
import eventbus.EventBus

class ApplySuccessRecommenderFadeInTransition : Transition() {

    @Inject lateinit var dimensionUtil: SCDimensionUtil

    init {
        EventBus.inject(this)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
    }

    override fun createAnimator(
        sceneRoot: ViewGroup?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        endValues ?: return null
        val recommenderView = endValues.view
        // The view is hidden at once so that it stays invisible during the start delay, before the
        // alpha animator begins.
        recommenderView.alpha = 0f
        val translationYStart = dimensionUtil.dpToPx(32f)
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(recommenderView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(recommenderView, View.TRANSLATION_Y, translationYStart ,0f)
            )
            startDelay = FADE_DURATION
            duration = FADE_DURATION
        }
    }

    companion object {
        private const val FADE_DURATION = 300L
    }
}

/*
 * Slides a view down during a transition. The animator moves translationY from its current value
 * to the view's height times heightFraction, so a fraction of 0.5 on a view 200 px tall ends at
 * 100 px. The view keeps that offset once the animation ends.
 */
package transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Moves its target down by the given fraction of its height (the filters screen's results count, as it is hidden).
 */
class TranslationTransition(private val heightFraction: Float) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = captureVisibility(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = captureVisibility(transitionValues)

    private fun captureVisibility(transitionValues: TransitionValues) {
        transitionValues.values[VISIBILITY] = transitionValues.view.visibility
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // A view with no start values gets no animator, so the transition leaves it where it is.
        val view = (startValues ?: return null).view
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.translationY, view.height * heightFraction)
    }

    private companion object {
        const val VISIBILITY = "transitions:TranslationTransition:visibility"
    }
}

/*
 * Shows or hides a view with a fade by starting a delayed transition on its parent before the
 * visibility changes, so that the framework animates the change.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

fun View.showWithFade(duration: Long = 300) {
    // The view needs a ViewGroup parent, and the transition must start before visibility changes
    // so the change is captured.
    beginFadeTransition(parent as ViewGroup, duration)
    this.visibility = View.VISIBLE
}

fun View.hideWithFade(duration: Long) {
    beginFadeTransition(parent as ViewGroup, duration)
    this.visibility = View.GONE
}

private fun beginFadeTransition(group: ViewGroup, duration: Long) {
    Fade().also {
        it.duration = duration
    }.let {
        beginTransition(group, it)
    }
}

private fun beginTransition(group: ViewGroup, transition: Transition) {
    TransitionManager.beginDelayedTransition(group, transition)
}

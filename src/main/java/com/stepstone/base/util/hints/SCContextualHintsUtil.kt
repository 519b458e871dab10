/*
 * Shows the search-filter contextual hint as a tap target over a given view and tracks whether a
 * hint is on screen. showFilterHint turns off the hint's feature flag and sets hintShown before
 * display. The nested listener forwards taps to the caller's listener and clears hintShown when
 * the target is dismissed.
 */
package com.stepstone.base.util.hints

import android.graphics.Rect
import android.view.View
import taptarget.TapTargetListener as ContextualHintListener
import app.labels.StringResources
import app.experiments.FeatureFlag
import app.repository.PreferencesRepository
import app.tapview.SCTapTargetViewSingleClickListener
import com.getkeepsafe.taptargetview.TapTargetView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCContextualHintsUtil @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val tapTargetViewApiWrapper: SCTapTargetViewApiWrapper) {

    /**
     * This is set true by showFilterHint and reset to false only by the nested listener's
     * onTargetDismissed, which writes it through its util reference.
     */
    private var hintShown: Boolean = false

    private fun createTapListener(listener: ContextualHintListener?) = TapTargetListener(listener, this)

    fun showFilterHint(
            activity: SCActivity,
            view: View?,
            listener: ContextualHintListener) {

        // The flag is turned off before showing, so the hint counts as used even when view is
        // null.
        preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT, false)
        hintShown = true

        val rect = android.graphics.Rect()
        // When view is null, the rect keeps its default zero bounds.
        view?.getGlobalVisibleRect(rect)

        tapTargetViewApiWrapper.showTarget(activity, rect, StringResources.contextual_hints_search_filters, createTapListener(listener))
    }

    /**
     * Holds the outer util so that dismissal can reset its private hintShown field.
     */
    private class TapTargetListener(private val listener: ContextualHintListener?, private val util:SCContextualHintsUtil) : SCTapTargetViewSingleClickListener() {

        override fun onTargetClick(view: TapTargetView) {
            // Runs the base class handling before forwarding the tap to the caller.
            super.onTargetClick(view)
            listener?.onTargetClick()
        }

        override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
            util.hintShown = false
        }

        override fun onSingleClick(view: TapTargetView) {
            // Both single and double clicks dismiss the target before notifying the caller's
            // listener.
            view.dismiss(true)
            listener?.onSingleClick()
        }

        override fun onDoubleClick(view: TapTargetView) {
            view.dismiss(true)
            listener?.onDoubleClick()
        }
    }
}

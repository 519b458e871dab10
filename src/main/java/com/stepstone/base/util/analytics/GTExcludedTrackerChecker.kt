/*
 * Decides whether a tracker may receive an event, given a set of excluded providers. It maps the
 * tracker's class to a TrackingProvider and checks whether that provider is in the set.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.core.tracking.tracker.AbstractTracker
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCSSATracker
import app.tracking6.TrackingProvider
import javax.inject.Inject

class GTExcludedTrackerChecker @Inject constructor() {

    /**
     * A tracker of any class not listed here maps to null and so cannot be excluded.
     */
    private fun toExcludableType(tracker: AbstractTracker): TrackingProvider? =
            when (tracker) {
                is AdobeAnalyticsTracker -> TrackingProvider.adobe
                is FacebookAnalyticsTracker -> TrackingProvider.facebook
                is SCAdjustTracker -> TrackingProvider.adjust
                is SCFirebaseAnalyticsTracker -> TrackingProvider.firebase
                is SCSSATracker -> TrackingProvider.ssa
                else -> null
            }

    /**
     * The `!= false` turns the nullable result into a Boolean, so both null and true give true. An
     * SCSSATracker with ssa in the set gives false, while an unmapped tracker is allowed whatever
     * the set holds.
     */
    fun isTrackerAllowed(
            excludedTrackers: Set<TrackingProvider>,
            tracker: AbstractTracker
    ): Boolean =
            toExcludableType(tracker)?.let { !excludedTrackers.contains(it) } != false

}

/*
 * Registers the app's trackers with an SCTrackerManager, adding some only when their feature flag
 * is on. It then switches on identifying-data tracking based on stored consent and a
 * consent-required flag. The trackers are held behind dagger.Lazy, so an instance is built only
 * when its get() runs, and a flagged-off tracker is not created here. configure ends by fetching
 * the install referrer for the trackers registered by then.
 */
package com.stepstone.base.util.analytics

import app.experiments.FeatureFlag
import background.FeatureResolver
import com.stepstone.base.core.tracking.tracker.AdobeAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FacebookAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.FirebasePerformanceTracker
import com.stepstone.base.core.tracking.tracker.SCAdjustTracker
import com.stepstone.base.core.tracking.tracker.SCCrashlyticsTracker
import com.stepstone.base.core.tracking.tracker.SCFirebaseAnalyticsTracker
import com.stepstone.base.core.tracking.tracker.SCSSATracker
import dagger.Lazy as TrackerProvider
import javax.inject.Inject

class SCTrackerConfigurator @Inject constructor(
        private val featureResolver: FeatureResolver,
        private val crashlyticsTracker: TrackerProvider<SCCrashlyticsTracker>,
        private val adobeAnalyticsTracker: TrackerProvider<AdobeAnalyticsTracker>,
        private val adjustTracker: TrackerProvider<SCAdjustTracker>,
        private val ssaTracker: TrackerProvider<SCSSATracker>,
        private val firebaseAnalyticsTracker: TrackerProvider<SCFirebaseAnalyticsTracker>,
        private val firebasePerformanceTracker: TrackerProvider<FirebasePerformanceTracker>,
        private val facebookAnalyticsTracker: TrackerProvider<FacebookAnalyticsTracker>
) {

    /**
     * The manager stores consent as granted, notifies its GoogleTagsConsentTracker instances, then
     * reports restored connectivity to every registered tracker.
     */
    private fun enableTracking(trackerManager: SCTrackerManager) {
        trackerManager.enableIdentifyingDataTracking()
        trackerManager.notifyConnectivityRestored()
    }

    /**
     * Consulted only when consent is not required; either the stored app-statistics setting or
     * granted consent is enough.
     */
    private fun isTrackingAllowed(trackerManager: SCTrackerManager) =
            trackerManager.isAppStatisticsEnabled() || trackerManager.isGoogleTagsConsentGranted()

    fun configure(trackerManager: SCTrackerManager) {
        val consentRequiredFlagOn = featureResolver.isEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED)

        // Order matters here: trackers added before the consent step receive enableTracking's
        // callbacks, while the Facebook tracker, added after it, does not.
        trackerManager.addTracker(crashlyticsTracker.get())
        trackerManager.addTracker(adobeAnalyticsTracker.get())
        if (featureResolver.isEnabled(FeatureFlag.ADJUST_TRACKING)) {
            trackerManager.addTracker(adjustTracker.get())
        }
        if (featureResolver.isEnabled(FeatureFlag.SSA_TRACKING)) {
            trackerManager.addTracker(ssaTracker.get())
        }
        trackerManager.addTracker(firebasePerformanceTracker.get())
        trackerManager.addTracker(firebaseAnalyticsTracker.get())

        // Granted consent enables tracking whatever the flag says. Otherwise, with the flag on,
        // nothing is enabled. With the flag off, consent not granted and the app-statistics
        // preference unset (it defaults to true), tracking is enabled; with the flag on in that
        // same state, it is not.
        if (trackerManager.isGoogleTagsConsentGranted()) {
            enableTracking(trackerManager)
        } else if (!consentRequiredFlagOn && isTrackingAllowed(trackerManager)) {
            enableTracking(trackerManager)
        }

        if (featureResolver.isEnabled(FeatureFlag.FACEBOOK_TRACKING)) {
            trackerManager.addTracker(facebookAnalyticsTracker.get())
        }
        // The referrer callback goes to the trackers that are active when it runs.
        trackerManager.flushReferrer()
    }
}

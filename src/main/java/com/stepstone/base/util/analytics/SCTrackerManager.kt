/*
 * Keeps the registered analytics trackers in a list and fans out lifecycle callbacks, tracking
 * commands, log messages, connectivity changes and consent switches to them. Two consent settings
 * live in shared preferences: app statistics, which defaults to true, and Google tags consent,
 * which defaults to false. Switching either one stores the value and then starts or closes only
 * the trackers of the matching subtype. The @Synchronized methods share the instance lock with
 * addTracker, while the consent and connectivity methods iterate the list without it.
 */
package com.stepstone.base.util.analytics

import android.app.Activity
import app.tracking3.TrackingReporterBase
import app.tracking6.TrackingProvider
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher
import com.stepstone.base.core.tracking.tracker.AbstractTracker
import com.stepstone.base.core.tracking.tracker.AbstractTracker.AppStatisticsTracker
import com.stepstone.base.core.tracking.tracker.AbstractTracker.GoogleTagsConsentTracker
import logging.Logger
import events.EventDispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCTrackerManager @Inject constructor(
        private val sharedPreferencesRepository: SCSharedPreferencesRepository,
        private val logMessageFactory: SCLogMessageFactory,
        private val trackingSessionManager: SCTrackingSessionManager,
        private val googlePlayInstallReferrerFetcher: SCGooglePlayInstallReferrerFetcher,
        private val excludedTrackerChecker: GTExcludedTrackerChecker
) : EventDispatcherProvider {

    /**
     * Insertion order is the order in which callbacks reach trackers; adding the same tracker
     * twice makes it receive every callback twice.
     */
    private val trackers = mutableListOf<AbstractTracker>()

    @Synchronized
    fun dispatchOnStart(activity: Activity) = forEachActiveTracker { onActivityStarted(activity) }

    @Synchronized
    fun dispatchOnPause(activity: Activity) {
        forEachActiveTracker { onActivityPaused(activity) }
        trackingSessionManager.markAppActivity()
    }

    @Synchronized
    fun dispatchOnResume(activity: Activity) {
        forEachActiveTracker { onActivityResumed(activity) }
        trackingSessionManager.renewSessionIfExpired()
    }

    @Synchronized
    fun dispatchOnCreate(activity: Activity) = forEachActiveTracker { onActivityCreated(activity) }

    @Synchronized
    fun dispatchOnStop(activity: Activity) = forEachActiveTracker { onActivityStopped(activity) }

    @Synchronized
    fun dispatchOnDestroy(activity: Activity) = forEachActiveTracker { onActivityDestroyed(activity) }

    private fun saveAppStatisticsEnabled(enabled: Boolean) = sharedPreferencesRepository.setBoolean("appStatisticsEnabled", enabled)

    private fun saveGoogleTagsConsent(googleTagsConsentGranted: Boolean) = sharedPreferencesRepository.setBoolean("googleTagsConsentGranted", googleTagsConsentGranted)

    /**
     * A tracker counts as active if either flag is set, so a supported but disabled tracker still
     * receives callbacks.
     */
    private fun isActive(tracker: AbstractTracker) = tracker.isSupported || tracker.isEnabled

    /**
     * Adds the exclusion check on top of isActive; trackers with no provider mapping always pass
     * it.
     */
    private fun forEachEnabledTracker(excludedTrackers: Set<TrackingProvider>, action: AbstractTracker.() -> Unit) =
            trackers.filter(::isActive)
                    .filter { excludedTrackerChecker.isTrackerAllowed(excludedTrackers, it) }
                    .forEach { action(it) }

    private fun forEachActiveTracker(action: AbstractTracker.() -> Unit) = trackers.filter(::isActive).forEach(action)

    fun flushReferrer() {
        googlePlayInstallReferrerFetcher
                .fetchInstallReferrer { referrerDetailsModel -> forEachActiveTracker { onReferrerDetails(referrerDetailsModel) } }
    }

    @Synchronized
    fun addTracker(tracker: AbstractTracker) {
        trackers.add(tracker)
        // An active tracker is told the app is in the foreground as soon as it is registered; this
        // method never makes that call for an inactive one.
        if (isActive(tracker)) {
            tracker.onAppForeground()
        }
    }

    override fun enableIdentifyingDataTracking() {
        // The preference is written before trackers are notified, so isGoogleTagsConsentGranted
        // already reads true inside their onAppStarted.
        saveGoogleTagsConsent(true)
        trackers.filterIsInstance<GoogleTagsConsentTracker>().forEach {
            it.onAppStarted()
        }
        Logger.log("Identifying data tracking enabled")
    }

    override fun disableAnonymousDataTracking() {
        saveAppStatisticsEnabled(false)
        trackers.filterIsInstance<AppStatisticsTracker>().forEach {
            it.onAppClosed()
        }
        Logger.log("Anonymous data tracking disabled")
    }

    override fun notifyConnectivityLost() {
        // Connectivity changes go to every tracker, active or not.
        trackers.forEach {
            it.onConnectivityChanged(false)
        }
    }

    /**
     * A missing preference counts as enabled, so anonymous statistics stay on until
     * disableAnonymousDataTracking stores false.
     */
    override fun isAppStatisticsEnabled(): Boolean = sharedPreferencesRepository.getBoolean("appStatisticsEnabled", true)

    override fun enableAnonymousDataTracking() {
        saveAppStatisticsEnabled(true)
        trackers.filterIsInstance<AppStatisticsTracker>().forEach {
            it.onAppStarted()
        }
        Logger.log("Anonymous data tracking enabled")
    }

    override fun disableIdentifyingDataTracking() {
        saveGoogleTagsConsent(false)
        trackers.filterIsInstance<GoogleTagsConsentTracker>().forEach {
            it.onAppClosed()
        }
        Logger.log("Identifying data tracking disabled")
    }

    override fun notifyConnectivityRestored() {
        trackers.forEach {
            it.onConnectivityChanged(true)
        }
    }

    @Synchronized
    fun trackCommand(trackerCommand: TrackingReporterBase) {
        forEachActiveTracker { onTrackerCommand(trackerCommand) }
    }

    @Synchronized
    fun trackCommandExcluding(
            trackerCommand: TrackingReporterBase,
            globalTrackingExcludedTrackers: Set<TrackingProvider>
    ) {
        // With {adobe}, for example, the Adobe tracker is skipped while unmapped trackers still
        // receive the command.
        forEachEnabledTracker(globalTrackingExcludedTrackers) { onTrackerCommand(trackerCommand) }
    }

    fun isGoogleTagsConsentGranted(): Boolean = sharedPreferencesRepository.getBoolean("googleTagsConsentGranted", false)

    @Synchronized
    fun logMessage(logMessage: String) = trackCommand(logMessageFactory.createLogMessage(logMessage))

    /**
     * track and log simply forward to trackCommand and logMessage.
     */
    fun track(event: TrackingReporterBase) = trackCommand(event)

    fun log(logMessage: String) = logMessage(logMessage)
}

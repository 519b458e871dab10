/*
 * Contract for components that react to app, activity, install-referrer, tracking-command and
 * connectivity events.
 */
package app.lifecycle

import android.app.Activity
import app.tracking3.TrackingReporterBase
import referrer.ReferrerDetails

/**
 * Callbacks for application and activity lifecycle events. Everything except [isSupported] has an empty default.
 */
interface ApplicationLifecycleListener {

    /**
     * The one member every implementer must supply.
     */
    val isSupported: Boolean

    /**
     * Defaults to false, so an implementation counts as disabled unless it overrides this getter.
     */
    val isEnabled: Boolean
        get() = false

    fun onAppStarted() {}

    fun onAppClosed() {}

    fun onAppForeground() {}

    fun onActivityStarted(activity: Activity) {}

    fun onActivityCreated(activity: Activity) {}

    fun onActivityResumed(activity: Activity) {}

    fun onActivityPaused(activity: Activity) {}

    fun onActivityStopped(activity: Activity) {}

    fun onActivityDestroyed(activity: Activity) {}

    fun onReferrerDetails(referrerDetailsModel: ReferrerDetails) {}

    fun onTrackerCommand(trackerCommand: TrackingReporterBase) {}

    /**
     * Called with true when a connection is present and false when it is not.
     */
    fun onConnectivityChanged(hasConnection: Boolean) {}
}

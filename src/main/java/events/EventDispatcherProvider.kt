package events

/**
 * Switches the app's tracking on and off: anonymous statistics and identifying (Google tags)
 * tracking each have their own consent, and connectivity changes are passed on to the trackers.
 */
interface EventDispatcherProvider {

    fun isAppStatisticsEnabled(): Boolean

    fun enableAnonymousDataTracking()

    fun disableAnonymousDataTracking()

    fun enableIdentifyingDataTracking()

    fun disableIdentifyingDataTracking()

    fun notifyConnectivityLost()

    fun notifyConnectivityRestored()
}

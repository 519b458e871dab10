/*
 * Closed set of app lifecycle and push events, each tagged with the ADJUST platform; because the
 * class is sealed, a new subtype breaks the handler's exhaustive when until it is handled.
 */
package analytics

import tracking.core.TrackingPlatform
import tracking.core.TrackingPlatformProvider

sealed class AnalyticsEvent : TrackingPlatformProvider {

    override val platform: TrackingPlatform = TrackingPlatform.ADJUST

    data class AppDidOpen(val url: String) : AnalyticsEvent()
    data class AppRemoteNotification(val deviceToken: Any) : AnalyticsEvent()
    data object AppDidBecomeActive : AnalyticsEvent()
    data class PushNotification(val type: PushNotificationType, val campaignID: String? = null) : AnalyticsEvent() {
        enum class PushNotificationType { REMOTE, LOCAL }
    }
}

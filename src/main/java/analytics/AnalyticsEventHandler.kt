/*
 * Turns each AnalyticsEvent into AnalyticsClient calls, using the configuration and tokens fixed
 * at construction. An app open tracks an event and then forwards the deeplink. Activation
 * refreshes the global user and country parameters, and a device token goes straight to the
 * client. A push notification is rewritten into a deeplink that carries the token for its type.
 */
package analytics

import tracking.core.TrackingEventHandler

class AnalyticsEventHandler(
    private val client: AnalyticsClient,
    private val configuration: AdjustConfiguration,
    private val token: AdjustToken
) : TrackingEventHandler<AnalyticsEvent>(AnalyticsEvent::class) {

    override fun handleEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.AppDidOpen -> handleAppDidOpen(event)
            is AnalyticsEvent.AppDidBecomeActive -> addGlobalParameters()
            is AnalyticsEvent.AppRemoteNotification -> handleRemoteNotification(event)
            is AnalyticsEvent.PushNotification -> handlePushNotification(event)
        }
    }

    private fun addGlobalParameters() {
        // The providers are invoked on every activation, so the latest values are sent; a null
        // result adds nothing for that key.
        configuration.userIDProvider.invoke()?.let { userID ->
            client.addGlobalCallbackParameter(userID, "user_id")
        }
        configuration.appCountryIDProvider.invoke()?.let { country ->
            client.addGlobalCallbackParameter(country, "app_country")
        }
    }

    private fun handleAppDidOpen(event: AnalyticsEvent.AppDidOpen) {
        token.applicationOpensURL?.let {
            client.trackEvent(it, emptyMap())
        }
        client.processDeeplink(event.url)
    }

    private fun handleRemoteNotification(event: AnalyticsEvent.AppRemoteNotification) {
        client.setPushToken(event.deviceToken)
    }

    private fun handlePushNotification(event: AnalyticsEvent.PushNotification) {
        val pushToken = token.pushNotificationToken
        // Example: a REMOTE push with remoteToken abc and campaignID c1 yields the base
        // deeplinkUrl followed by ?adjust_t=abc&adjust_campaign=c1; without a campaign only the
        // adjust_t part is appended.
        val adjustToken = when (event.type) {
            AnalyticsEvent.PushNotification.PushNotificationType.LOCAL -> pushToken.localToken
            AnalyticsEvent.PushNotification.PushNotificationType.REMOTE -> pushToken.remoteToken
        }

        var deeplinkUrl = "${pushToken.deeplinkUrl}?adjust_t=$adjustToken"
        event.campaignID?.let { adjustCampaign ->
            deeplinkUrl += "&adjust_campaign=$adjustCampaign"
        }

        client.processDeeplink(deeplinkUrl)
    }
}

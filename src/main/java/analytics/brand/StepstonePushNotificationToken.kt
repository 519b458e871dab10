/*
 * Supplies push-notification settings that vary by country: each getter calls the country provider
 * afresh and maps the returned code to a deeplink URL or tracker token.
 */
package analytics.brand

import analytics.PushNotificationToken

data class StepstonePushNotificationToken(
    private val countryProvider: () -> String,
) : PushNotificationToken {

    /**
     * Only "at", "be" and "nl" have their own values; any other code, including a differently
     * cased one such as "AT", takes the else branch.
     */
    override val deeplinkUrl: String get() =
        when (countryProvider()) {
            "at" -> "https://www.career-portal-at.example"
            "be" -> "https://www.career-portal-be.example"
            "nl" -> "https://www.career-portal-nl.example"
            else -> "https://www.career-portal-de.example"
        }

    /**
     * The provider is called again here, so this token follows the current country rather than the
     * country deeplinkUrl saw.
     */
    override val remoteToken: String get() =
        when (countryProvider()) {
            "at" -> "<JOB_MATCH_TRACKER_TOKEN_2>"
            "be" -> "<JOB_MATCH_TRACKER_TOKEN_3>"
            "nl" -> "<JOB_MATCH_TRACKER_TOKEN_4>"
            else -> "<JOB_MATCH_TRACKER_TOKEN_5>"
        }

    override val localToken: String get() =
        when (countryProvider()) {
            "at" -> "<TIPS_TRACKER_TOKEN_2>"
            "be" -> "<TIPS_TRACKER_TOKEN_3>"
            "nl" -> "<TIPS_TRACKER_TOKEN_4>"
            else -> "<TIPS_TRACKER_TOKEN_5>"
        }
}

/*
 * Holds fixed push-notification settings for one brand: a deeplink base URL plus remote and local
 * tracker tokens, all constructor defaults that a caller can replace.
 */
package analytics.brand

import analytics.PushNotificationToken

data class TotalJobsPushNotificationToken(
    private val baseURL: String = "https://www.hiring-hub.example",
    private val jobMatchUserReattribution: String = "<JOB_MATCH_TRACKER_TOKEN_6>",
    private val tipsUserReattribution: String = "<TIPS_TRACKER_TOKEN_6>",
) : PushNotificationToken {

    override val deeplinkUrl: String get() = baseURL

    override val remoteToken: String get() = jobMatchUserReattribution

    override val localToken: String get() = tipsUserReattribution
}

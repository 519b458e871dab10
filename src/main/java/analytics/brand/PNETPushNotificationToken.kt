/*
 * Supplies fixed push-notification settings for one brand: a deeplink base URL and remote and
 * local tracker tokens, each taken from a constructor default that callers may override.
 */
package analytics.brand

import analytics.PushNotificationToken

data class PNETPushNotificationToken(
    private val baseURL: String = "https://www.vacancy-board.example",
    private val jobMatchUserReattribution: String = "<JOB_MATCH_TRACKER_TOKEN_1>",
    private val tipsUserReattribution: String = "<TIPS_TRACKER_TOKEN_1>",
) : PushNotificationToken {

    override val deeplinkUrl: String get() = baseURL

    override val remoteToken: String get() = jobMatchUserReattribution

    override val localToken: String get() = tipsUserReattribution
}

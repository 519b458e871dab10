/*
 * Holds Adjust push-notification settings for one job site: deeplinkUrl returns the base URL,
 * remoteToken the job-match reattribution token and localToken the tips token, each replaceable
 * via the constructor.
 */
package analytics.brand

import analytics.PushNotificationToken

internal data class CWJobsPushNotificationToken(
    val baseURL: String = "https://www.jobsite-a.example",
    val jobMatchUserReattribution: String = "ADJUST_JOB_MATCH_TRACKER_TOKEN",
    val tipsUserReattribution: String = "ADJUST_TIPS_TRACKER_TOKEN"
) : PushNotificationToken {
    override val deeplinkUrl: String
        get() = baseURL
    override val remoteToken: String
        get() = jobMatchUserReattribution
    override val localToken: String
        get() = tipsUserReattribution
}

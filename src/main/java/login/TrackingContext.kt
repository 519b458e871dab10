/*
 * Holds a nullable campaign id together with a LoginSource.
 */
package login

data class TrackingContext(
    val campaignId: String?,
    val loginSource: LoginSource
)

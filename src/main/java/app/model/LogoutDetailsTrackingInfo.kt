/*
 * Records a logout method and an optional journey point, both kept private.
 */
package app.model

data class LogoutDetailsTrackingInfo(
    private val logoutMethod: String,
    private val userJourneyPoint: String? = null,
)

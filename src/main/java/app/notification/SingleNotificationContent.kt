/*
 * Notification content pointing at one listing, identified by its non-null server id.
 */
package app.notification

data class SingleNotificationContent(
    override val title: String?,
    override val body: String,
    override val alertId: String,
    val listingServerId: String,
) : NotificationContent

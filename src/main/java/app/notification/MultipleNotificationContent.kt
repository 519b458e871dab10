/*
 * Notification content covering several offers, with their count alongside the shared title, body
 * and alert id.
 */
package app.notification

data class MultipleNotificationContent(
    override val title: String?,
    override val body: String,
    override val alertId: String,
    val offerCount: Int,
) : NotificationContent

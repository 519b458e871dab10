package notification

import android.app.PendingIntent

/**
 * This class describes the content of the notification. This could be either a [NotificationContent] or particular
 * style e.g. [InboxNotification].
 */
open class NotificationContent(
    val contentTitle: CharSequence = "",
    val contentText: CharSequence = "",
    val contentIntent: PendingIntent? = null,
    val summaryIntent: PendingIntent? = null,
    val tag: String,
    val id: String,
    val actions: List<notification.NotificationAction> = emptyList(),
    val withSound: Boolean = false
)

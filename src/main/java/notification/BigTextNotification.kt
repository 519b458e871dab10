/*
 * Content for a big-text style notification. It adds only the expanded bigText, which is private
 * and defaults to empty, and forwards every other argument unchanged to NotificationContent.
 */
package notification

import android.app.PendingIntent

class BigTextNotification(
    private val bigText: CharSequence = "",
    contentTitle: CharSequence, contentText: CharSequence,
    contentIntent: PendingIntent? = null,
    summaryIntent: PendingIntent? = null,
    tag: String,
    id: String,
    actions: List<NotificationAction> = emptyList(),
    withSound: Boolean
) : NotificationContent(
    contentTitle = contentTitle,
    contentText = contentText,
    contentIntent = contentIntent,
    summaryIntent = summaryIntent,
    tag = tag,
    id = id,
    actions = actions,
    withSound = withSound
)

/*
 * Content for an inbox-style notification. It adds a public expanded title and a list of inbox
 * lines, both defaulting to empty. Both intents have no default here, so callers must pass them.
 */
package notification

import android.app.PendingIntent

class InboxNotification(
    val bigContentTitle: CharSequence = "",
    val inboxLines: List<CharSequence> = emptyList(),
    contentTitle: CharSequence, contentText: CharSequence,
    contentIntent: PendingIntent?, summaryIntent: PendingIntent?, tag: String, id: String,
    actions: List<NotificationAction> = emptyList(),
    withSound: Boolean
) : NotificationContent(
    contentTitle = contentTitle, contentText = contentText,
    contentIntent = contentIntent,
    summaryIntent = summaryIntent,
    tag = tag, id = id, actions = actions, withSound = withSound
)

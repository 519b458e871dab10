/*
 * Declares notification operations: building and showing notifications, creating pending intents,
 * formatting messages, and setting up and checking channels. Only initNotificationChannels
 * supplies default argument values.
 */
package background

import android.app.Notification
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import notification.BigTextNotification
import notification.InboxNotification

interface NotificationHelper {
    fun showNotification(notification: BigTextNotification, channelId: String, withSummary: Boolean)
    /**
     * Builds a Notification for a group name rather than showing it.
     */
    fun buildNotification(notificationGroup: String): Notification
    /**
     * Returns Spanned, so the result is styled text made from the title and description.
     */
    fun formatMessage(highlightedTitle: String, description: String): Spanned
    fun createDefaultPendingIntent(): PendingIntent
    /**
     * Takes the caller's TaskStackBuilder, unlike createDefaultPendingIntent.
     */
    fun createPendingIntent(id: String, stackBuilder: TaskStackBuilder): PendingIntent
    fun updateNotification(tag: String, id: String)
    fun cancelAllNotifications()
    /**
     * Defaults are plain integers; their meaning rests with the implementation.
     */
    fun initNotificationChannels(importance: Int = 3, lockScreenVisibility: Int = 0, vibrationPattern: Int = 3, lights: Int = 3, badge: Int = 2, sound: Int = 3)
    fun areNotificationsEnabled(): Boolean
    fun isChannelEnabled(channelId: String): Boolean
    fun clearChannels()
    /**
     * Counterpart of showNotification for InboxNotification.
     */
    fun showNotificationWithChannel(notification: InboxNotification, channelId: String, withSummary: Boolean)
}

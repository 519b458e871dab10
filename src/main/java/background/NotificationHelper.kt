package background

import android.app.Notification
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import notification.BigTextNotification
import notification.InboxNotification

interface NotificationHelper {
    fun showNotification(baseNotification: BigTextNotification, value: String, dismiss: Boolean)
    fun buildNotification(value: String): Notification
    fun formatMessage(pushId: String, message: String): Spanned
    fun createDefaultPendingIntent(): PendingIntent
    fun createPendingIntent(value: String, taskStackBuilder: TaskStackBuilder): PendingIntent
    fun updateNotification(pushId: String, notification: String)
    fun cancelAllNotifications()
    /**
     * All six settings default to fixed ints; implementations inherit these defaults and cannot
     * redeclare them.
     */
    fun initNotificationChannels(importance: Int = 3, lockScreenVisibility: Int = 0, vibrationPattern: Int = 3, lights: Int = 3, badge: Int = 2, sound: Int = 3)
    fun areNotificationsEnabled(): Boolean
    fun isChannelEnabled(channelId: String): Boolean
    fun clearChannels()
    /**
     * Counterpart of showNotification for InboxNotification, with an unnamed String second
     * argument.
     */
    fun showNotificationWithChannel(notification: InboxNotification, s: String, dismiss: Boolean)
}

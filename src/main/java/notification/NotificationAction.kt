/*
 * Describes one notification action button: an optional PendingIntent, an icon held as an Int that
 * defaults to 0, and a title. Equality and hashing compare all three fields, so two actions built
 * from equal values match.
 */
package notification

import android.app.PendingIntent

class NotificationAction(
    val actionPendingIntent: PendingIntent? = null,
    val actionIcon: Int = 0,
    val actionTitle: CharSequence = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationAction) return false

        if (actionPendingIntent != other.actionPendingIntent) return false
        if (actionIcon != other.actionIcon) return false
        if (actionTitle != other.actionTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null intent contributes 0, so the hash stays defined for actions without one.
        var result = actionPendingIntent?.hashCode() ?: 0
        result = 31 * result + actionIcon.hashCode()
        result = 31 * result + actionTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "SCNotificationAction(actionPendingIntent=$actionPendingIntent, actionIcon=$actionIcon, actionTitle=$actionTitle)"
    }
}

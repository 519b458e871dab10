/*
 * Turns alert text and intents into notification objects but does not post them. One method
 * returns a plain expanded-text notification and the other returns an inbox-style list; callers
 * post both the same way.
 */
package com.stepstone.base.util.fcm.multipleoffers

import android.app.PendingIntent
import notification.BigTextNotification
import notification.InboxNotification
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the notification objects for a multiple-offers alert. The notifications share the tag
 * "pushNotification" (the one the alert states cancel by) and each has the alert id as its id.
 */
@Singleton
class SCMultipleOffersNotificationObjectsProvider @Inject constructor() {

    /**
     * messageContent fills both the collapsed text and the expanded big text, so the same body
     * shows in both states. Sound is always enabled.
     */
    fun createMultipleOffersNotification(
        contentTitle: String,
        messageContent: String,
        alertId: String,
        pendingIntent: PendingIntent,
        summaryIntent: PendingIntent
    ): BigTextNotification {
        return BigTextNotification(
            contentText = messageContent,
            contentTitle = contentTitle,
            bigText = messageContent,
            contentIntent = pendingIntent,
            summaryIntent = summaryIntent,
            tag = "pushNotification",
            id = alertId,
            withSound = true
        )
    }

    /**
     * Used when offer lines have been loaded; the util falls back to the plain variant above
     * otherwise.
     */
    fun createMultipleOffersListNotification(
        contentTitle: String,
        alertId: String,
        contentIntent: PendingIntent,
        summaryIntent: PendingIntent,
        offerDetails: List<CharSequence>,
        title: String
    ): InboxNotification {
        // contentTitle fills both the title and the collapsed text. offerDetails become the inbox
        // lines in the order given, and title heads the expanded view.
        return InboxNotification(
            contentText = contentTitle,
            inboxLines = offerDetails,
            contentTitle = contentTitle,
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            bigContentTitle = title,
            tag = "pushNotification",
            id = alertId,
            withSound = true
        )
    }
}

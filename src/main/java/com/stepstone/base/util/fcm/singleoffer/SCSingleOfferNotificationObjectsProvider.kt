package com.stepstone.base.util.fcm.singleoffer

import android.app.Application
import android.app.PendingIntent
import notification.BigTextNotification
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the notification object for a single-offer alert, with the alert id as its id under the tag
 * "pushNotification" (the one the alert states cancel by).
 */
@Singleton
class SCSingleOfferNotificationObjectsProvider @Inject constructor(private val application: Application) {

    /**
     * The message text serves as both the summary and the expanded text.
     */
    fun createSingleOfferNotification(
        contentTitle: String,
        messageContent: String,
        alertId: String,
        contentIntent: PendingIntent,
        summaryIntent: PendingIntent
    ): BigTextNotification {
        return BigTextNotification(
            contentText = messageContent,
            contentTitle = contentTitle,
            bigText = messageContent,
            contentIntent = contentIntent,
            summaryIntent = summaryIntent,
            tag = "pushNotification",
            id = alertId,
            withSound = true
        )
    }
}

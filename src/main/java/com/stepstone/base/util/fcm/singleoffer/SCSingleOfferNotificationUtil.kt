/*
 * Posts the notification for an alert with a single offer, synchronously on the calling thread. It
 * builds a pending intent that opens the listing screen above the home screen. It then builds an
 * expanded-text notification and shows it on the "job_alerts" channel. Nothing is loaded first,
 * and there is no fallback path.
 */
package com.stepstone.base.util.fcm.singleoffer

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import background.NotificationHelper
import naming.ApplicationApkRelatedNamingProvider
import intentfactory.HomeIntentFactory
import intentfactory.ListingScreenIntentFactory
import app.notification.NotificationContent
import app.notification.NotificationTransferObject
import app.notification.SingleNotificationContent
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSingleOfferNotificationUtil @Inject constructor(
    private val application: Application,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val backgroundNotificationService: NotificationHelper,
    private val singleOfferNotificationObjectsProvider: SCSingleOfferNotificationObjectsProvider,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationNameProvider: ApplicationApkRelatedNamingProvider
) {

    @SuppressLint("CheckResult")
    fun showSingleOfferNotification(
        notificationContent: SingleNotificationContent,
        notificationTransferObject: NotificationTransferObject
    ) {
        Logger.d(
            "Showing notification for alert: %s, thread: %s",
            notificationContent.alertId,
            Thread.currentThread().toString()
        )
        // The listing server id selects the listing the intent opens, while the alert id keys the
        // pending intent and the notification.
        val pendingIntent = buildSingleOfferIntent(
            notificationContent.alertId,
            notificationContent.listingServerId,
            notificationTransferObject
        )

        postSingleOfferNotification(notificationContent, pendingIntent)
    }

    private fun postSingleOfferNotification(notificationContent: NotificationContent, intent: PendingIntent) {
        // A null title falls back to the app name, and the body fills both the collapsed and the
        // expanded text.
        singleOfferNotificationObjectsProvider.createSingleOfferNotification(
            contentTitle = notificationContent.title ?: applicationNameProvider.appName,
            messageContent = notificationContent.body,
            alertId = notificationContent.alertId,
            contentIntent = intent,
            summaryIntent = backgroundNotificationService.createDefaultPendingIntent()
        ).let { backgroundNotificationService.showNotification(it, "job_alerts", true) }
    }


    /**
     * Public, so callers can build the same intent without posting. The home intent with its
     * parent stack goes first and the listing intent on top, so Back from the listing leads to
     * home.
     */
    fun buildSingleOfferIntent(alertId: String, listingServerId: String, notificationTransferObject: NotificationTransferObject): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(application)
        stackBuilder.addNextIntentWithParentStack(homeIntentFactory.createBaseHomeIntent(application))
        // The alert id and transfer object travel with the listing intent alongside the server id.
        stackBuilder.addNextIntent(listingScreenIntentFactory.createSinglePushNotificationIntent(listingServerId, alertId, notificationTransferObject))
        return backgroundNotificationService.createPendingIntent(alertId, stackBuilder)
    }
}

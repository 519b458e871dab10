/*
 * Shows a job-offer notification for an alert stored in the database, built from the extras of the
 * received intent. The extras are read on the main thread, and goAsync keeps the broadcast alive
 * while a one-off single-thread executor looks up the alert. The executor then shows either a
 * single-offer or a multiple-offers notification. The pending result is finished in the finally
 * block on every path, including a missing alert or an exception.
 */
package com.stepstone.installed.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification.MultipleNotificationContent
import app.notification.SingleNotificationContent
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil
import java.util.concurrent.Executors
import javax.inject.Inject
import logging.Logger

class TestNewOffersPushNotificationReceiver : Hilt_TestNewOffersPushNotificationReceiver() {

    @Inject
    lateinit var databaseHelper: SCDatabaseHelper

    @Inject
    lateinit var singleOfferNotificationUtil: SCSingleOfferNotificationUtil

    @Inject
    lateinit var multipleOffersNotificationUtil: SCMultipleOffersNotificationUtil

    @Inject
    lateinit var notificationTransferObjectFactory: NotificationTransferObjectFactory

    override fun onReceive(context: Context, intent: Intent) {
        // Calling super first lets the generated Hilt base inject the fields before they are read.
        super.onReceive(context, intent)
        val alertId = intent.getStringExtra("alertId")
        // Returning here, before goAsync, leaves no pending result open.
        if (alertId == null) {
            Logger.warning("TestPushNotificationReceiver: missing alertId extra")
            return
        }
        val listingId = intent.getStringExtra("listingId")
        val title = intent.getStringExtra("title")
        // A missing body falls back to "New jobs available", and a missing offerCount falls back
        // to 3. The title may be null and is passed on as is.
        val description = intent.getStringExtra("body") ?: "New jobs available"
        val offerCount = intent.getIntExtra("offerCount", 3)

        // The pending result must be finished exactly once, which the finally block guarantees.
        val pendingResult = goAsync()
        // A new executor is made for each broadcast. Calling shutdown after execute still lets the
        // queued task run to the end.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                val alert = databaseHelper.alertDao.findByAlertId(alertId)
                if (alert == null) {
                    Logger.warning("TestPushNotificationReceiver: alert $alertId not found in DB")
                    // the finally block finishes the pending result
                    return@execute
                }
                val notificationObj =
                    notificationTransferObjectFactory.create(listingId, null, alert)

                // The presence of listingId picks the layout: listingId "123" gives a single-offer
                // notification and ignores offerCount. A null listingId shows the count, for
                // example 3.
                if (listingId != null) {
                    Logger.info("TestPushNotificationReceiver: showing SINGLE offer notification for alertId=$alertId listingId=$listingId")
                    singleOfferNotificationUtil.showSingleOfferNotification(
                        SingleNotificationContent(title, description, alertId, listingId),
                        notificationObj,
                    )
                } else {
                    Logger.info("TestPushNotificationReceiver: showing MULTIPLE offers notification for alertId=$alertId offerCount=$offerCount")
                    multipleOffersNotificationUtil.showMultipleOffersNotification(
                        MultipleNotificationContent(title, description, alertId, offerCount),
                        notificationObj,
                    )
                }
            } catch (e: Exception) {
                // Any exception is logged and swallowed, so the receiver never crashes here.
                Logger.error(e, "TestPushNotificationReceiver: error showing notification")
            } finally {
                pendingResult.finish()
            }
        }
        executor.shutdown()
    }

    companion object
}

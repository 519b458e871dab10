/*
 * Processes an alert push whose values come from the WebViewSettings fields: state is the new-jobs
 * count, key is the alert id, label is the title, altText is the body, description is the listing
 * id and source is the campaign. handle updates the stored alert's new-job count and reloads the
 * new-offers sum. It then drops the message if the app is in the foreground, if the title is
 * missing, or if a single offer arrived without a listing id. Otherwise sendNotification shows a
 * single-offer or a multiple-offers notification, chosen by isEnabled.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.annotation.SuppressLint
import android.app.Application
import app.notification.MultipleNotificationContent
import app.notification.SingleNotificationContent
import com.stepstone.base.common.event.AlertNewOffersCountEvent
import app.injection.WebViewSettings
import app.scheduling.UnitTransformer
import app.task.ResultCallback
import app.tracking.events.CrashReportEvent
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger

class AlertMessageHandler(
    private val alertAttributesProvider: WebViewSettings,
    private val eventBusProvider: SCEventBusProvider,
    private val alertDatabaseTaskFactory: SCLegacyAlertDatabaseTaskFactory,
    private val notificationTransferObjectFactory: NotificationTransferObjectFactory,
    private val applicationLifecycleHandler: SCApplicationLifecycleHandler,
    private val singleOfferNotificationUtil: SCSingleOfferNotificationUtil,
    private val multipleOffersNotificationUtil: SCMultipleOffersNotificationUtil,
    private val notifyPushAlertUpdatedUseCase: UnitTransformer,
    private val trackerManager: SCTrackerManager,
    private val databaseHelper: SCDatabaseHelper,
    private val application: Application
) : RemoteMessageHandler() {

    /**
     * Runs the legacy alert task asynchronously through its callback. On success it posts the
     * summed count on the event bus and then runs notifyPushAlertUpdatedUseCase, and on failure it
     * only logs.
     */
    private fun loadNewOffersSum() {
        alertDatabaseTaskFactory.createLegacyAlertTask(object : ResultCallback<Int> {
            override fun onSuccess(newOffersSum: Int) {
                eventBusProvider.eventBus.post(AlertNewOffersCountEvent(newOffersSum))
                notifyPushAlertUpdatedUseCase.execute()
            }

            override fun onError(exception: Throwable) {
                Logger.debug("Cannot read new offers sum : %s", exception.localizedMessage)
            }
        }).execute()
    }

    @SuppressLint("CheckResult")
    override fun handle() {
        // A null state stops everything: no database read and no notification. If findByAlertId
        // yields null, the Maybe completes empty, so nothing is stored or shown. The chain sets no
        // schedulers, so it runs on the calling thread.
        alertAttributesProvider.state?.let { newJobsCount ->
            Maybe.fromCallable<Alert> { databaseHelper.alertDao.findByAlertId(alertAttributesProvider.key) }
                .doOnSuccess { alert ->
                    alert.setNewJobs(newJobsCount)
                    // The update and the sum reload happen before the filters, so the stored count
                    // changes even when no notification follows.
                    databaseHelper.alertDao.createOrUpdate(alert)
                    loadNewOffersSum()
                }
                .filter {
                    // Foreground is checked first, so the title check and its log run only when
                    // the app is not resumed. The next filter drops the message when
                    // runIfSingleUnread returns true. For example, state 1 with a null description
                    // reports a crash and shows nothing, while state 3 with a null description
                    // passes.
                    isNotInForeground(alertAttributesProvider.key) &&
                        hasTitle(alertAttributesProvider.key, alertAttributesProvider.label)
                }
                .filter { !runIfSingleUnread(::trackMissingListingID) }
                .subscribeBy(
                    onError = { Logger.error("When trying to show a notification for alert: ${alertAttributesProvider.key}") },
                    onSuccess = { alert ->
                        val alertId = alertAttributesProvider.key
                        val notificationBody = alertAttributesProvider.altText
                        val notificationTitle = checkNotNull(alertAttributesProvider.label)
                        val notificationOfferId = alertAttributesProvider.description
                        val source = alertAttributesProvider.source
                        sendNotification(newJobsCount, alertId, notificationBody, notificationTitle, notificationOfferId, source, alert)
                    }
                )
        }
    }

    /**
     * Returns false, with a debug log, while the application lifecycle handler reports the app as
     * resumed.
     */
    private fun isNotInForeground(alertId: String?): Boolean {
        @Suppress("LiftReturnOrAssignment")
        if (applicationLifecycleHandler.isResumed()) {
            Logger.debug(
                "PUSH message notification skipped for alert '%s' because the app is in the foreground",
                alertId
            )
            return false
        } else {
            return true
        }
    }

    private fun hasTitle(alertId: String?, title: String?): Boolean {
        var result = true
        // A null title and an empty title both count as missing.
        if (title.isNullOrEmpty()) {
            Logger.debug("Alert with id: %s does not contain a title", alertId)
            result = false
        }
        return result
    }

    // runs the action when a single new offer arrived without a listing id
    private fun runIfSingleUnread(action: () -> Unit): Boolean {
        // Returning true tells the caller's filter to drop the notification after the action has
        // run.
        if (alertAttributesProvider.state == 1 && alertAttributesProvider.description == null) {
            action()
            return true
        }
        return false
    }

    /**
     * The exception is never thrown. It is wrapped in a crash report event and sent through the
     * tracker so the case gets recorded.
     */
    private fun trackMissingListingID() {
        val crashReportEvent = CrashReportEvent(
            application, IllegalArgumentException("PUSH message notification arrived with empty listing ID")
        )
        trackerManager.trackCommand(crashReportEvent)
    }

    private fun sendNotification(
        countOfNewOffers: Int,
        alertId: String?,
        notificationBody: String?,
        notificationTitle: String,
        notificationOfferId: String?,
        source: String?,
        alert: Alert
    ) {
        // The transfer object is built the same way for both notification kinds.
        val notificationTransferObject = notificationTransferObjectFactory.create(
            alert = alert,
            listingServerId = notificationOfferId,
            campaignId = source
        )

        // The single-offer branch needs a listing id, and checkNotNull throws
        // IllegalStateException if notificationOfferId is null. The other branch shows a summary
        // that carries the new-offer count instead.
        if (alertAttributesProvider.isEnabled) {
            val singleNotificationContent = SingleNotificationContent(
                title = notificationTitle,
                body = notificationBody.orEmpty(),
                alertId = alertId.orEmpty(),
                listingServerId = checkNotNull(notificationOfferId)
            )
            singleOfferNotificationUtil.showSingleOfferNotification(
                singleNotificationContent,
                notificationTransferObject
            )
        } else {
            val multipleNotificationContent = MultipleNotificationContent(
                body = notificationBody.orEmpty(),
                title = notificationTitle,
                alertId = alertId.orEmpty(),
                offerCount = countOfNewOffers
            )
            multipleOffersNotificationUtil.showMultipleOffersNotification(
                multipleNotificationContent,
                notificationTransferObject
            )
        }
    }

    interface AlertMessageHandlerFactory {

        fun create(webViewSettings: WebViewSettings): AlertMessageHandler
    }
}

/*
 * Posts the notification for an alert with several offers. It first builds one pending intent that
 * opens the alert results. When config disables offer titles, it shows a plain text notification
 * at once. Otherwise it reads the alert from the database, maps it, and fetches its offers on the
 * IO scheduler. It keeps up to offerCount offers that have titles, each formatted as a line, and
 * shows an inbox notification on the main scheduler. Any error in that chain, including finding no
 * titled offer, shows the plain notification with the same intent instead.
 */
package com.stepstone.base.util.fcm.multipleoffers

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.text.Spanned
import androidx.core.app.TaskStackBuilder
import app.notification.MultipleNotificationContent
import app.notification.NotificationContent
import app.notification.NotificationTransferObject
import app.repository.ConfigRepository
import alerts.SavedOffer
import background.NotificationHelper
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Observable
import io.reactivex.rxkotlin.flatMapIterable
import naming.ApplicationApkRelatedNamingProvider
import intentfactory.AlertResultsIntentFactory
import intentfactory.HomeIntentFactory
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Util which is responsible for loading offers need for multiple offers notification and posting this notification
 */
@Singleton
class SCMultipleOffersNotificationUtil @Inject constructor(
    private val application: Application,
    private val stepFactory: SCMultipleOffersNotificationUtilStepFactory,
    private val alertResultsIntentFactory: AlertResultsIntentFactory,
    private val backgroundNotificationService: NotificationHelper,
    private val multipleOffersNotificationObjectsProvider: SCMultipleOffersNotificationObjectsProvider,
    private val configRepository: ConfigRepository,
    private val rxFactory: SCRxFactory,
    private val alertMapper: SCAlertMapper,
    private val homeIntentFactory: HomeIntentFactory,
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider
) {

    /**
     * The Disposable returned by subscribe is discarded, so the lint check is silenced and this
     * class cannot cancel the load once started.
     */
    @SuppressLint("CheckResult")
    fun showMultipleOffersNotification(
        notificationContent: MultipleNotificationContent,
        notificationDTO: NotificationTransferObject
    ) {
        Logger.d("Showing notification for alert: %s in  thread: %s", notificationContent.alertId, Thread.currentThread().toString())

        // Built before the branch so the list notification and both fallback paths open the same
        // screen.
        val intent = buildOffersIntent(notificationContent.alertId, notificationContent.offerCount, notificationDTO)

        // When the flag is off, the database and network are not touched at all.
        if (!configRepository.showOfferTitlesForMultipleOfferPushNotifications()) {
            showSingleOfferFallback(notificationContent, intent)
            return
        }

        // fromCallable defers the database read until subscription, so it runs on the IO
        // scheduler. createOffersStep(...).call() is a blocking fetch on that same thread.
        // flatMapIterable emits offers one by one so untitled ones can be dropped before counting.
        // For example, offerCount 3 with offers [A, untitled, B, C, D] yields lines for A, B and
        // C. toList then gathers them into one list.
        Observable.fromCallable(stepFactory.createOffersListLoader(notificationContent.alertId))
            .map { alertMapper.mapAlertDbToApi(it) }
            .map { stepFactory.createOffersStep(it).call() }
            .flatMapIterable()
            .filter { it.hasTitle() }
            .take(notificationContent.offerCount.toLong())
            .map(::buildOfferText)
            .toList()
            .map { requireNonEmptyLabels(it) }
            .subscribeOn(rxFactory.getIoScheduler())
            .observeOn(rxFactory.getMainScheduler())
            .subscribe(
                { onOffersLoaded(notificationContent, intent, it) },
                { onOffersError(notificationContent, intent, it) }
            )
    }

    /**
     * formatMessage receives empty strings in place of null title or location. The title is never
     * empty here because of the earlier filter.
     */
    private fun buildOfferText(offer: SavedOffer): Spanned {
        return backgroundNotificationService.formatMessage(offer.title ?: "", offer.location ?: "")
    }

    /**
     * True for any non-null, non-empty title, including one made only of spaces.
     */
    private fun SavedOffer.hasTitle() = title.isNullOrEmpty().not()

    private fun onOffersLoaded(
        notificationContent: MultipleNotificationContent,
        intent: PendingIntent,
        titles: List<CharSequence>
    ) {
        Logger.d("Multiple offers notification success, thread: %s", Thread.currentThread().toString())
        // Called on the main scheduler because of observeOn.
        showOffersNotification(notificationContent, intent, titles)
    }

    private fun onOffersError(
        notificationContent: MultipleNotificationContent,
        intent: PendingIntent,
        error: Throwable
    ) {
        Logger.d("Multiple offers notification error: %s, thread: %s", error.localizedMessage, Thread.currentThread().toString())
        // Load or fetch failures, and the empty-list error from requireNonEmptyLabels, all end
        // here, so the user still sees a notification.
        showSingleOfferFallback(notificationContent, intent)
    }

    /**
     * A null title falls back to the app name, and the body becomes the heading of the expanded
     * list. Unlike the fallback, this posts through showNotificationWithChannel on "job_alerts".
     */
    private fun showOffersNotification(
        notificationContent: NotificationContent,
        intent: PendingIntent,
        titles: List<CharSequence>
    ) {
        multipleOffersNotificationObjectsProvider.createMultipleOffersListNotification(
            contentTitle = notificationContent.title ?: applicationApkRelatedNamingProvider.appName,
            alertId = notificationContent.alertId,
            contentIntent = intent,
            summaryIntent = backgroundNotificationService.createDefaultPendingIntent(),
            offerDetails = titles,
            title = notificationContent.body
        ).let {
                backgroundNotificationService.showNotificationWithChannel(
                    it,
                    "job_alerts",
                    true
                )
            }
    }


    /**
     * Puts the home intent, with its parent stack, below the alert results intent. Back from the
     * results then leads to home. alertId is handed to createPendingIntent along with the stack.
     */
    private fun buildOffersIntent(alertId: String, totalOffers: Int, notificationTransferObject: NotificationTransferObject): PendingIntent {
        val stackBuilder = TaskStackBuilder.create(application)
        stackBuilder.addNextIntentWithParentStack(homeIntentFactory.createBaseHomeIntent(application))
        stackBuilder.addNextIntent(alertResultsIntentFactory.createAlertResultsIntent(application, alertId, totalOffers, notificationTransferObject, "MobileAppNotificationMultiple"))
        return backgroundNotificationService.createPendingIntent(alertId, stackBuilder)
    }

    /**
     * Shared by the config-disabled path and the error path. A null title falls back to the app
     * name, and the raw body is shown as the text.
     */
    private fun showSingleOfferFallback(notificationContent: NotificationContent, intent: PendingIntent) {
        multipleOffersNotificationObjectsProvider.createMultipleOffersNotification(
            contentTitle = notificationContent.title ?: applicationApkRelatedNamingProvider.appName,
            messageContent = notificationContent.body,
            alertId = notificationContent.alertId,
            pendingIntent = intent,
            summaryIntent = backgroundNotificationService.createDefaultPendingIntent()
        ).let { backgroundNotificationService.showNotification(it, "job_alerts", true) }
    }

    /**
     * An empty list would produce an inbox with no lines. Throwing routes the chain to
     * onOffersError instead, for example when every offer lacks a title or offerCount is 0.
     */
    private fun requireNonEmptyLabels(labels: List<CharSequence>): List<CharSequence> {
        if (labels.isEmpty()) {
            throw IllegalStateException("Labels should not be empty")
        }
        return labels
    }
}

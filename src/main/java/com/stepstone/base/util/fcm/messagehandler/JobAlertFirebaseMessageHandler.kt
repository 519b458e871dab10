/*
 * Handles a job alert push. handleMessage loads the stored alert by the pushed alert ID, writes
 * the pushed listing count to it and refreshes the new-offers total. It shows a notification only
 * when the app is in the background, a title is present and a single-listing push carries a
 * listing ID. All pushed values come from the constructor-injected AlertAttributesProvider. The
 * other collaborators are field-injected and must be set before handleMessage runs.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.annotation.SuppressLint
import android.app.Application
import bk.execute
import bm.createMultipleOffersNotification
import bm.createSingleOfferNotification
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.AlertModel
import com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.MissingListingEvent
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil
import com.stepstone.base.util.task.background.BackgroundTaskCallback
import dx.subscribe
import f30.Logger
import gw.RxMaybe
import jg.NewOffersCountEvent
import ak.NotifyPushAlertUpdatedUseCase
import zl.AlertAttributesProvider
import javax.inject.Inject
import toothpick.InjectConstructor

@InjectConstructor
class JobAlertFirebaseMessageHandler(
        private val alertAttributesProvider: AlertAttributesProvider
) : BaseMessageHandler() {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var alertDatabaseTaskFactory: SCLegacyAlertDatabaseTaskFactory

    @Inject
    lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    lateinit var databaseHelper: SCDatabaseHelper

    @Inject
    lateinit var eventBusProvider: SCEventBusProvider

    @Inject
    lateinit var singleOfferNotificationUtil: SCSingleOfferNotificationUtil

    @Inject
    lateinit var multipleOffersNotificationUtil: SCMultipleOffersNotificationUtil

    @Inject
    lateinit var notificationTransferObjectFactory: NotificationTransferObjectFactory

    @Inject
    lateinit var trackerManager: SCTrackerManager

    @Inject
    lateinit var notifyPushAlertUpdatedUseCase: NotifyPushAlertUpdatedUseCase

    /**
     * Returns true only when the app is in the background, which is the case that lets the
     * notification through. In the foreground it logs the skipped alert and returns false.
     */
    private fun isAppInForeground(alertId: String): Boolean {
        val appInForeground = applicationLifecycleHandler.isInForeground()
        if (appInForeground) {
            Logger.debug("PUSH message notification skipped for alert '%s' because the app is in the foreground", alertId)
            return false
        }
        return true
    }

    /**
     * A null or empty title fails and is logged. A title of only spaces passes, since only
     * isNotEmpty is tested.
     */
    private fun hasAlertNotificationTitle(alertId: String, title: String?): Boolean {
        return if (title != null && title.isNotEmpty()) {
            true
        } else {
            Logger.debug("Alert with id: %s does not contain a title", alertId)
            false
        }
    }

    /**
     * Runs the factory's new-offers sum task. On success the sum is posted as a
     * NewOffersCountEvent and the push-alert-updated use case is invoked after it. On error only a
     * debug line is logged.
     */
    private fun updateNewOffersCount() {
        alertDatabaseTaskFactory.createNewOffersSumTask(object : BackgroundTaskCallback<Int> {
            override fun onSuccess(result: Int) {
                eventBusProvider.getBus().post(
                        NewOffersCountEvent(result)
                )
                notifyPushAlertUpdatedUseCase.execute()
            }

            override fun onError(exception: Throwable) {
                Logger.debug("Cannot read new offers sum : %s", exception.localizedMessage)
            }

        }).execute()
    }

    /**
     * Builds one transfer object from the listing ID, apply status and stored alert. The
     * notification type is chosen by the provider's isSingleOffer, not by listingCount.
     */
    private fun showNotification(listingCount: Int, alertId: String, alertSubtitle: String, alertTitle: String, listingId: String?, applyStatus: String?, alertModel: AlertModel) {
        val transferObject = notificationTransferObjectFactory.create(listingId, applyStatus, alertModel)
        if (alertAttributesProvider.isSingleOffer()) {
            // checkNotNull throws if a single-offer push has no listing ID. handleMessage drops
            // such pushes beforehand only when listingCount is 1, so isSingleOffer and the count
            // are expected to agree.
            val singleOfferNotification = createSingleOfferNotification(alertSubtitle, alertTitle, alertId, checkNotNull(listingId))
            singleOfferNotificationUtil.showNotification(singleOfferNotification, transferObject)
        } else {
            val multipleOffersNotification = createMultipleOffersNotification(alertSubtitle, alertTitle, alertId, listingCount)
            multipleOffersNotificationUtil.showNotification(multipleOffersNotification, transferObject)
        }
    }

    /**
     * Reports the missing ID as a MissingListingEvent that wraps an IllegalArgumentException. The
     * exception is tracked, not thrown.
     */
    private fun trackMissingListingID() {
        MissingListingEvent(application, IllegalArgumentException("PUSH message notification arrived with empty listing ID"))
                .let {
                    trackerManager.track(it)
                }
    }


    /**
     * The subscription returned by subscribe is not stored, which is why the CheckResult lint is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    override fun handleMessage() {
        // A null listing count ends handling at once, with no lookup, no write and no
        // notification. Example: a push with count 3 for alert A sets A's stored count to 3 before
        // any filter runs.
        alertAttributesProvider.listingCount()?.let { listingCount ->
            RxMaybe.fromCallable {
                // The alert found here is the value passed to doOnSuccess, both filters and
                // finally showNotification.
                databaseHelper.getAlertDao().findByAlertId(alertAttributesProvider.alertId())
            }
                    .doOnSuccess {
                        // Saving happens before the filters, so the stored count and the
                        // new-offers total are refreshed even when no notification follows.
                        it.setListingCount(listingCount)
                        databaseHelper.getAlertDao().createOrUpdate(it)
                        updateNewOffersCount()
                    }
                    .filter {
                        // The title check runs only when the app is in the background, since &&
                        // stops at the first false. Each failing check logs its own reason.
                        isAppInForeground(alertAttributesProvider.alertId()) && hasAlertNotificationTitle(alertAttributesProvider.alertId(), alertAttributesProvider.title())
                    }
                    .filter {
                        // The negation drops pushes for which the helper reported a missing ID.
                        // Tracking of the missing ID has already run inside the helper by then.
                        !handleMissingListingId(::trackMissingListingID)
                    }
                    .subscribe(
                            onError = {
                                Logger.error("When trying to show a notification for alert: ${alertAttributesProvider.alertId()}")
                            },
                            onSuccess = {
                                showNotification(listingCount, alertAttributesProvider.alertId(), alertAttributesProvider.subtitle(), checkNotNull(alertAttributesProvider.title()), alertAttributesProvider.listingId(), alertAttributesProvider.applyStatus(), it)
                            }
                    )
        }
    }



    // A single-listing alert without a listing ID runs the given action and reports true
    private fun handleMissingListingId(onMissingListingId: () -> Unit): Boolean {
        // The count is read from the provider again. A null count returns false without invoking
        // the action.
        alertAttributesProvider.listingCount()?.let {
            // Example: count 1 with a null listing ID invokes the action and returns true. Count 1
            // with an ID, or count 2 without one, returns false.
            if (it == 1 && alertAttributesProvider.listingId() == null) {
                onMissingListingId.invoke()
                return true
            }
        }
        return false
    }



}

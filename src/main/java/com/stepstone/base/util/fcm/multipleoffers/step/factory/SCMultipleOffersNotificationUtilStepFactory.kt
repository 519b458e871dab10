/*
 * Creates the two fresh, single-use loading steps of the multiple-offers flow. It hands them the
 * shared database helper, or the network manager and request factory.
 */
package com.stepstone.base.util.fcm.multipleoffers.step.factory

import app.fetch.AlertFetcher
import app.fetch.OfferListFetcher
import alerts.JobAlert
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCMultipleOffersNotificationUtilStepFactory @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) {
    /**
     * Built per mapped alert. The util calls call() synchronously on the IO scheduler.
     */
    internal fun createOffersStep(alertApi: JobAlert) = OfferListFetcher(alertApi, requestManager, requestFactory)

    /**
     * Built per alert id and run through Observable.fromCallable, so the database read happens on
     * subscription.
     */
    internal fun createOffersListLoader(alertId: String) = AlertFetcher(alertId, databaseHelper)
}

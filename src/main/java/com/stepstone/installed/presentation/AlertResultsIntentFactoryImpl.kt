/*
 * Builds the intent that opens alert search results from a push notification covering several
 * alerts. It targets JobSearchResultFromAlertActivity and carries extras for the entry point,
 * search type ALERT, search id, result count and the optional notification object.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.db.SCSearchType as SearchType
import app.notification.NotificationTransferObject
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity
import intentfactory.AlertResultsIntentFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Factory for intents.
 * Resolves setting Action using SCDateProvider
 */
@Singleton
class AlertResultsIntentFactoryImpl @Inject constructor(private val dateProvider: SCDateProvider) : AlertResultsIntentFactory {

    override fun createAlertResultsIntent(context: Context, searchId: String, countSearchResults: Int, notificationTranferObject: NotificationTransferObject?, activityEntrySource: String): Intent {
        return buildIntent(context, SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification).apply {
            // The notification object may be null, and it is still stored under its key.
            putExtras(bundleOf(Pair<String, Any>("searchType", SearchType.ALERT),
                Pair("searchId", searchId),
                Pair("offersCount", countSearchResults),
                Pair("notificationTransferObject", notificationTranferObject)))

            // A time-stamped action keeps intents from different notifications unequal under
            // Intent.filterEquals, so PendingIntents built from them are not merged; at 12345 ms,
            // for example, the action ends in "_12345".
            action = "com.stepstone.base.SEARCH_RESULT_" + dateProvider.currentTimeMillis()
        }
    }

    private fun buildIntent(context: Context, entryPoint: SCSearchResultsScreenEntryPoint): Intent {
        return Intent(context, JobSearchResultFromAlertActivity::class.java)
            .apply {
                putExtra("entryPoint", entryPoint)
            }
    }
}

/*
 * Hosts the list of job search results opened from an alert. Launch parameters are read lazily
 * from the intent extras when onCreate first uses them: entryPoint and searchId are required,
 * while offersCount and notificationTransferObject may be absent. On a fresh start all four are
 * handed to JobSearchResultListFromAlertFragment, which is placed in the results container.
 */
package com.stepstone.feature.alerts.presentation.search

import app.alertsearch.resources.AlertSearchLayouts
import app.alertsearch.resources.AlertSearchResultIds
import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment
import dagger.hilt.android.AndroidEntryPoint
import app.notification.NotificationTransferObject
import app.util2.BundleUtils

@AndroidEntryPoint
internal class JobSearchResultFromAlertActivity : Hilt_JobSearchResultFromAlertActivity() {

    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by lazy {
        // A missing key and a value of another type both become null through the safe cast, and
        // requireNotNull then throws IllegalArgumentException with a message saying whether the
        // key existed, plus a dump of the extras.
        requireNotNull(intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint.Alerts) {
            "Value for key 'entryPoint' was null. Key present: '${intent?.extras?.containsKey("entryPoint")}'. " +
                "Intent: $intent, intent extras: ${BundleUtils.toDebugString(intent?.extras)}"
        }
    }

    private val searchId: String by lazy {
        requireNotNull(intent?.extras?.get("searchId") as? String) {
            "Value for key 'searchId' was null. Key present: '${intent?.extras?.containsKey("searchId")}'. " +
                "Intent: $intent, intent extras: ${BundleUtils.toDebugString(intent?.extras)}"
        }
    }

    private val offersCount: Int? by lazy {
        // An absent or non-Int value becomes null instead of failing.
        intent?.extras?.get("offersCount") as? Int
    }

    private val notificationTransferObject: NotificationTransferObject? by lazy {
        intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AlertSearchLayouts.sc_activity_search_results_from_alert)

        // Adding the fragment only when there is no saved state keeps recreation, such as
        // rotation, from stacking a second fragment on the one the system restores.
        if (savedInstanceState == null)
            replaceFragment(
                fragment = JobSearchResultListFromAlertFragment.newInstance(
                    activityEntryPoint = entryPoint,
                    alertId = searchId,
                    offersCount = offersCount,
                    notificationTransferObject = notificationTransferObject
                ),
                containerId = AlertSearchResultIds.sc_activity_search_results_container
            )
    }
}

/*
 * Shows job search results by putting a SearchResultParentFragment into the activity's container,
 * built from the launch intent's extras. The extras are read lazily, on first use. onCreate either
 * shows the fragment at once or, for the multiple-push-notification entry point, starts
 * application initialization and leaves showing the results to onFlowDismissed. Toolbar navigation
 * from the task root opens the home screen instead of only closing this one.
 */
package com.stepstone.base.screen.searchresult

import android.os.Bundle
import background.NotificationHelper
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment
import config.ApplicationConfiguration
import app.db.SCSearchType as SearchType
import apply.flow.ApplyFlowListener
import intentfactory.HomeIntentFactory
import java.io.Serializable
import javax.inject.Inject
import app.notification.NotificationTransferObject
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.util2.BundleUtils

open class SCJobSearchResultActivity : Hilt_SCJobSearchResultActivity(), ApplyFlowListener {

    // Launch arguments, read lazily from the intent extras
    private val searchId: Serializable? by lazy { intent?.extras?.get("searchId") as? Serializable }
    private val searchType: SearchType? by lazy { intent?.extras?.get("searchType") as? SearchType }
    private val sinceDate: Long by lazy {
        // A missing or non-Long extra falls back to -1L.
        val value: Long? = intent?.extras?.get("sinceDate") as? Long ?: -1L
        requireNotNull(value) {
            "Value for key 'sinceDate' was null. Key present: '${intent?.extras?.containsKey("sinceDate")}'. " +
                "Intent: $intent, intent extras: ${BundleUtils.toDebugString(intent?.extras)}"
        }
    }
    private val offersCount: Int by lazy {
        // A missing or non-Int extra counts as 0 offers.
        val value: Int? = intent?.extras?.get("offersCount") as? Int ?: 0
        requireNotNull(value) {
            "Value for key 'offersCount' was null. Key present: '${intent?.extras?.containsKey("offersCount")}'. " +
                "Intent: $intent, intent extras: ${BundleUtils.toDebugString(intent?.extras)}"
        }
    }
    private val entryPoint: SCSearchResultsScreenEntryPoint? by lazy {
        intent?.extras?.get("entryPoint") as? SCSearchResultsScreenEntryPoint
    }
    private val notificationTransferObject: NotificationTransferObject? by lazy {
        intent?.extras?.get("notificationTransferObject") as? NotificationTransferObject
    }

    @Inject
    lateinit var applicationInitializerProxy: SCApplicationInitializerProxy

    @Inject
    lateinit var backgroundNotificationService: NotificationHelper

    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    /**
     * Finishing the apply flow leaves the screen as it is; only a dismissed flow shows the
     * results.
     */
    override fun onFlowFinished() { /* do nothing */ }

    override fun onFlowDismissed() = showSearchResults()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.sc_activity_search_results)

        // For this entry point no fragment is placed now; the results appear only when
        // onFlowDismissed calls showSearchResults.
        if (entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification) {
            applicationInitializerProxy.initialize(this, ApplicationConfiguration(shouldUpdateApplyFlow = false))
        } else {
            // After recreation the fragment manager restores the fragment already shown, so
            // replacing it again would reset its state.
            if (savedInstanceState == null) {
                showSearchResults()
            }
        }

        // Runs on every creation, including after recreation and on the notification entry point.
        backgroundNotificationService.clearChannels()
    }

    override fun onToolbarNavigationClicked() {
        // As task root there is no screen behind this one, so the home screen is started and this
        // one finishes.
        if (isTaskRoot) {
            startActivitiesAndFinish(homeIntentFactory.createBaseHomeIntent(this))
        } else {
            super.onToolbarNavigationClicked()
        }
    }

    /**
     * Passes every launch extra through SearchResultArgsBuilder into the fragment's argument
     * bundle and replaces whatever the container holds.
     */
    private fun showSearchResults() = replaceFragment(
        SearchResultParentFragment.create(SearchResultArgsBuilder.create()
            .setSearchId(searchId)
            .setSearchType(searchType)
            .setSinceDate(sinceDate)
            .setOffersCount(offersCount)
            .setNotificationTransferObject(notificationTransferObject)
            .setEntryPoint(entryPoint)
            .toBundle()),
        ViewIds.sc_activity_search_results_container
    )
}

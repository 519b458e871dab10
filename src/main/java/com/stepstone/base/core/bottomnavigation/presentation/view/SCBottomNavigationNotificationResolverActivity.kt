/*
 * Handles a tapped recent-search notification. It reads the optional searchId extra, passes it to
 * the view model, and observes resultState. Once the state is ResolvedState, the activity's own
 * intent is retargeted at BottomNavigationActivity and tagged with an entrance-source extra, then
 * started while this activity finishes. Other states are ignored, so the activity stays open.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ids.ScreenLayoutIds
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.SCBottomNavigationNotificationResolverViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class SCBottomNavigationNotificationResolverActivity : Hilt_SCBottomNavigationNotificationResolverActivity() {

    private val viewModel: SCBottomNavigationNotificationResolverViewModel by lazy { createViewModel(this) }

    /**
     * Null when there are no extras, no searchId key, or the value is not an Int.
     */
    private val searchId: Int? by lazy { intent?.extras?.get("searchId") as? Int }

    private fun createViewModel(activity: SCBottomNavigationNotificationResolverActivity): SCBottomNavigationNotificationResolverViewModel =
        ViewModelProvider(activity)[SCBottomNavigationNotificationResolverViewModel::class.java]

    private fun handleRecentSearchAction(recentSearchAction: SCBottomNavigationNotificationResolverViewModel.ResolutionState) {
        if (recentSearchAction is SCBottomNavigationNotificationResolverViewModel.ResolutionState.ResolvedState) {
            // Mutates the activity's own intent, so any extras it already carries travel on to
            // BottomNavigationActivity.
            intent.setClass(
                this,
                BottomNavigationActivity::class.java
            )
                .putExtra("appEntranceSource", "mobile_notifications_retention-recentsearch")
                .let { startActivitiesAndFinish(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ScreenLayoutIds.sc_activity_bottomnavigation_notification_resolver)
        // The observer is registered before onNotificationReceived so the activity can react to
        // the state that call produces.
        viewModel.resultState.observe(this) { recentSearchAction ->
            handleRecentSearchAction(recentSearchAction)
        }
        viewModel.onNotificationReceived(searchId)
    }
}

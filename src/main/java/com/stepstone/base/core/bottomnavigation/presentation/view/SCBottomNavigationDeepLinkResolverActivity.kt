/*
 * Receives deep-link intents and hands a copy, retargeted at BottomNavigationActivity, to its view
 * model. The view model answers through the events LiveData, which onCreate observes before making
 * the first handleDeepLink call. Each event leads to one action: a change-country dialog, a long
 * toast followed by starting the supplied intent, or starting the supplied intent directly.
 * onNewIntent runs the same path for intents that arrive while the activity is alive, so each
 * incoming intent is resolved once.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ids.ScreenLayoutIds
import app.labels.StringResources
import app.util2.IntentUtils
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.util.message.SCToastUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint
class SCBottomNavigationDeepLinkResolverActivity : Hilt_SCBottomNavigationDeepLinkResolverActivity() {

    @Inject
    lateinit var showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory

    @Inject
    lateinit var toastUtil: SCToastUtil

    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance and its
     * pending events survive configuration changes.
     */
    private val viewModel: BottomNavigationDeepLinkResolverViewModel by lazy { createViewModel(this) }

    private fun createViewModel(activity: SCBottomNavigationDeepLinkResolverActivity): BottomNavigationDeepLinkResolverViewModel =
        ViewModelProvider(activity)[BottomNavigationDeepLinkResolverViewModel::class.java]

    private fun launchBottomNavigation(intent: Intent) {
        // The copy keeps the original's action, data and extras; setClass only replaces the target
        // component.
        val nextIntent = Intent(intent).setClass(this, BottomNavigationActivity::class.java)
        viewModel.handleDeepLink(nextIntent)
    }

    private fun handleResolverEvent(event: BottomNavigationDeepLinkResolverViewModel.ViewModelEvent) {
        when (event) {
            is BottomNavigationDeepLinkResolverViewModel.ViewModelEvent.RequestCountryChange -> showChangeCountryDialog(
                event.country
            )
            is BottomNavigationDeepLinkResolverViewModel.ViewModelEvent.ShowUnsupportedLocationError -> showUnsupportedLocation(
                event.location,
                event.nextActivityIntent
            )
            is BottomNavigationDeepLinkResolverViewModel.ViewModelEvent.OpenNextActivity -> startActivity(event.intent)
        }
    }

    private fun showChangeCountryDialog(country: String) {
        showChangeCountryDialogFactory.createDialog(
            this,
            country,
            StringResources.dialog_change_country_to_view_search_results
        )
            .show()
    }

    /**
     * The toast only reports the problem; the activity stays open and still starts the next intent
     * right after it.
     */
    private fun showUnsupportedLocation(location: String, intent: Intent) {
        val message = getString(StringResources.error_unsupported_location, location)
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        startActivity(intent)
    }

    /**
     * Logs the request and result codes and dumps the returned data before the normal handling in
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.log("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        IntentUtils.dumpIntent(data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ScreenLayoutIds.sc_activity_bottomnavigation_deeplink_resolver)
        viewModel.events.observe(this) { event ->
            handleResolverEvent(event)
        }
        launchBottomNavigation(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("Detaching view")
    }

    /**
     * Uses the parameter rather than the activity's intent property, which still holds the intent
     * that first created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        launchBottomNavigation(intent)
    }
}

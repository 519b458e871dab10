/*
 * Shows the user's saved alerts in a recycler list, with an empty-list view, an add-alert button,
 * a per-row edit/delete popup and an optional notification-settings entry in the toolbar. Screen
 * changes are expressed as state objects passed to setState: LoadAlertsState reloads the list, and
 * others handle selection, editing and the alert-limit check. The list is reloaded on resume, on
 * any activity result, on the local "ALERTS_UPDATED" broadcast and on AlertNewOffersCountEvent
 * from the event bus. initFragment depends on the views looked up in onViewCreated, and
 * unbindListeners undoes the registrations that initFragment makes.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.event.AlertNewOffersCountEvent
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.AlertEntity
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.injection.ObjectInjector
import com.stepstone.base.util.view.SCOnSingleClickListener
import com.stepstone.feature.alerts.R
import com.stepstone.feature.alerts.domain.repository.AlertPageViewTracking
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.screen.list.adapter.AlertItemListener
import com.stepstone.feature.alerts.screen.list.adapter.SCAlertsAdapter
import com.stepstone.feature.alerts.screen.list.fragment.state.AlertListState
import com.stepstone.feature.alerts.screen.list.fragment.state.AlertSelectedState
import com.stepstone.feature.alerts.screen.list.fragment.state.AlertsListState
import com.stepstone.feature.alerts.screen.list.fragment.state.LoadAlertsState
import com.stepstone.feature.alerts.screen.list.fragment.state.SCCheckAlertLimitState
import com.stepstone.feature.alerts.screen.list.fragment.state.SCEditAlertState
import feature.toggle.model.AppFeature
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toothpick.ktp.delegate.EagerDelegateProvider

class AlertsFragment : ToolbarFragment<AlertListState>(),
    View.OnClickListener,
    AlertItemListener {


    /**
     * The view model is built lazily from the injected factory and scoped to this fragment, so its
     * first use in inflateMenu creates it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ObjectInjector.getInstance(SCViewModelFactory::class.java))
            .get(AlertsViewModel::class.java)
    }
    /**
     * Each collaborator below is resolved through Toothpick's eager delegate provider instead of
     * being passed in.
     */
    private val androidObjectsFactory by EagerDelegateProvider(SCAndroidObjectsFactory::class.java)
    private val viewUtil by EagerDelegateProvider(SCViewUtil::class.java)
    private val googleApiAvailability by EagerDelegateProvider(SCGoogleApiAvailability::class.java)
    private val alertPageViewTracking by EagerDelegateProvider(AlertPageViewTracking::class.java)
    private val eventBusProvider by EagerDelegateProvider(SCEventBusProvider::class.java)
    private val navigator by EagerDelegateProvider(AlertsSettingsNavigator::class.java)
    private val featureResolver by EagerDelegateProvider(SCFeatureResolver::class.java)
    private val alertNavigator by EagerDelegateProvider(AlertNavigator::class.java)

    // Read from the fragment arguments; null when missing or not a String
    private val appEntranceSource: String? by lazy {
        arguments?.get("appEntranceSource") as? String
    }

    /**
     * This is the menu resource that showAlertPopup inflates for each row's popup.
     */
    private val popupMenuLayoutId: Int
        get() = R.menu.popup_alert_item

    private val navigationTabId = R.string.bottom_navigation_tab_alerts

    private lateinit var alertsRecyclerView: SCRecyclerView
    private lateinit var emptyListViewComponent: SCEmptyListViewComponent
    private lateinit var alertAdapter: SCAlertsAdapter
    /**
     * onViewCreated looks up only one of the two buttons, depending on the feature flag, so the
     * other stays null; that is why every use goes through ?. calls.
     */
    private var addAlertFab: FloatingActionButton? = null
    private var extendedAddAlertFab: ExtendedFloatingActionButton? = null


    private lateinit var toolbar: Toolbar

    /**
     * This is assigned in initFragment, so unbindListeners must not run before it or the lateinit
     * access throws.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Reloading on every resume makes changes made on other screens visible when the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        setState(LoadAlertsState())
    }

    /**
     * onViewCreated also calls this directly, with the toolbar's own menu instead of an options
     * menu from the host.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflateMenu(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun inflateMenu(menu: Menu, inflater: MenuInflater) {
        // The settings item is added only when the view model reports settings as available;
        // otherwise the menu is left empty.
        if (viewModel.isAlertSettingsAvailable()) {
            inflater.inflate(R.menu.fragment_notification_settings, menu)
            // The value of navigateToSettings() becomes the listener's Boolean "handled" result.
            menu.findItem(R.id.menu_alert_notification_settings)
                .setOnMenuItemClickListener { navigator.navigateToSettings() }
        }
    }


    /**
     * registerAlertsReceiver registers this for the ALERTS_UPDATED action, and any matching
     * broadcast reloads the list.
     */
    private val alertsUpdatedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setState(LoadAlertsState())
        }
    }

    override fun getNavigationItemId(): Int? {
        return navigationTabId
    }

    /**
     * Every result reloads the list, whatever the request or result code, and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        setState(LoadAlertsState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.toolbar)
        alertsRecyclerView = view.findViewById(R.id.sc_fragment_alerts_list)
        emptyListViewComponent = view.findViewById(R.id.st_component_alerts_empty_list_view)
        // With the flag on, the empty-view image is sized to its content, given a different
        // drawable and the extended button is used; requestLayout makes the new size take effect.
        if (featureResolver.isFeatureEnabled(AppFeature.ALERT_LIST_UI_CHANGES)) {
            val imageView = emptyListViewComponent.imageView
            val layoutParams = imageView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            emptyListViewComponent.setImage(R.drawable.ic_empty_alert_list)
            imageView.requestLayout()
            extendedAddAlertFab = view.findViewById(R.id.extended_add_alert_fab)
            extendedAddAlertFab?.show()
        } else {
            addAlertFab = view.findViewById(R.id.sc_activity_search_add_alert_fab)
            addAlertFab?.show()
        }

        val menu = toolbar.menu
        onCreateOptionsMenu(menu, provideActivity().menuInflater)
    }

    /**
     * A tap opens the edit/delete popup anchored to the tapped row, casting the item at that
     * position to AlertEntity.
     */
    override fun onItemClick(clickedView: View, position: Int) {
        showAlertPopup(alertAdapter.getItem(position) as AlertEntity, clickedView)
    }

    /**
     * A long press on a row that isAlertItem rejects is ignored; an alert row moves the screen
     * into AlertSelectedState with that alert's id.
     */
    override fun onItemLongClick(view: View, position: Int) {
        if (alertAdapter.isAlertItem(position)) {
            setState(AlertSelectedState(
                (alertAdapter.getItem(position) as AlertEntity).alertId))
        }
    }

    /**
     * Order matters: the adapter must exist before AlertsListState is set, and setupRecycler needs
     * alertsRecyclerView and emptyListViewComponent from onViewCreated. The broadcast receiver and
     * event-bus subscription are registered last.
     */
    override fun initFragment(savedInstanceState: Bundle?) {
        localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(requireContext())

        val activityReference = requireActivity()

        setupRecycler(activityReference)
        addAlertFab?.let { setClickListener(activityReference, it) }
        extendedAddAlertFab?.let { setClickListener(activityReference, it) }
        setState(AlertsListState())

        registerAlertsReceiver()
        eventBusProvider.get().register(this)
    }

    /**
     * This reverses initFragment: it clears both buttons' listeners, then removes the broadcast
     * receiver and the event-bus registration.
     */
    override fun unbindListeners() {
        addAlertFab?.setOnClickListener(null)
        extendedAddAlertFab?.setOnClickListener(null)

        localBroadcastManager.unregisterReceiver(alertsUpdatedBroadcastReceiver)
        eventBusProvider.get().unregister(this)
    }

    override fun trackScreenView() {
        alertPageViewTracking.trackPageView(appEntranceSource)
    }

    override fun getLayoutResId() = R.layout.sc_fragment_saved_alerts

    /**
     * Reached from the add button after the Play services check. The clicked view's on-screen
     * location, for example an array holding its x and y, is handed to SCCheckAlertLimitState.
     */
    override fun onClick(clickedView: View) {
        val array = viewUtil.getLocationOnScreen(clickedView)
        showAlertLimit(array)
    }

    /**
     * The event is delivered on the main thread, where setState and view updates run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAlertNewOffersCountEvent(alertNewOffersCountEvent: AlertNewOffersCountEvent) {
        setState(LoadAlertsState())
    }

    private fun showAlertLimit(array: IntArray) {
        setState(SCCheckAlertLimitState(array))
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other status code makes this false.
     */
    private fun checkGoogleServices() =
        googleApiAvailability.isGooglePlayServicesAvailable() == ConnectionResult.SUCCESS

    /**
     * The recycler shows emptyListViewComponent whenever the adapter has no items.
     */
    private fun setupRecycler(activity: Activity) {
        alertAdapter = SCAlertsAdapter(activity, this)
        alertsRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = alertAdapter
            setEmptyView(emptyListViewComponent)
        }
    }

    private fun showAlertPopup(alertEntity: AlertEntity, view: View) {
        val menu = PopupMenu(requireActivity(), view).apply {
            inflate(popupMenuLayoutId)
            setOnMenuItemClickListener(createPopupMenuListener(alertEntity))
        }
        menu.show()
    }

    private fun setClickListener(activityReference: Activity, view: View) {
        view.setOnClickListener(object : SCOnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onAddAlertClick(v, activityReference)
            }

        })
    }

    /**
     * When Play services are missing, the error dialog is shown and no alert-limit check happens.
     */
    private fun onAddAlertClick(view: View, activityReference: Activity) {
        if (checkGoogleServices()) {
            onClick(view)
            return
        }
        googleApiAvailability.showErrorDialog(activityReference)
    }

    private fun registerAlertsReceiver() {
        val intentFilter = androidObjectsFactory.createIntentFilter(
            "com.stepstone.base.ALERTS_UPDATED")
        localBroadcastManager.registerReceiver(alertsUpdatedBroadcastReceiver, intentFilter)
    }

    private fun createPopupMenuListener(alertEntity: AlertEntity) =
        MenuItemClickListener(alertEntity)

    /**
     * Replaces the adapter's items, so it needs the alertAdapter that initFragment creates.
     */
    fun updateAlerts(alertList: List<AlertEntity>) {
        alertAdapter.setItems(alertList)
    }

    private inner class MenuItemClickListener(val alertEntity: AlertEntity) :
        PopupMenu.OnMenuItemClickListener {

        /**
         * Play services are checked before any menu item runs; if they are missing, the error
         * dialog is shown and false reports the click as unhandled.
         */
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            if (!checkGoogleServices()) {
                googleApiAvailability.showErrorDialog(requireActivity())
                return false
            }
            return when (menuItem.itemId) {
                R.id.menu_edit -> {
                    setState(SCEditAlertState(alertEntity.alertId))
                    true
                }
                R.id.menu_delete -> {
                    // The deletion runs only inside the dialog's callback, and the list reloads
                    // once deleteAlert invokes its completion lambda.
                    alertNavigator.showDeleteAlertDialog({
                        viewModel.deleteAlert(alertEntity) {
                            setState(LoadAlertsState())
                        }
                    })
                    true
                }
                else -> false
            }
        }
    }

}

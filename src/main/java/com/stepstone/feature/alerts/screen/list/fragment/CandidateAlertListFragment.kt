/*
 * Shows the user's alerts as a list or an empty screen, driven by the viewState LiveData of
 * CandidateAlertListViewModel. onViewCreated starts observing, asks the view model to fetch, and
 * wires the toolbar, the add button and the adapter callbacks. Each adapter action is routed
 * through the view model's runIfAlertValid before any navigation happens. The observer is removed
 * in onDestroyView, so state updates stop with the view.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.google.android.material.appbar.MaterialToolbar
import com.stepstone.base.common.binding.BindingInflater
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.common.intentfactory.SCAlertLimitDialogFactory
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.view.hide
import com.stepstone.base.util.view.show
import com.stepstone.feature.alerts.AlertItemIds
import com.stepstone.feature.alerts.AlertLayoutIds
import com.stepstone.feature.alerts.AlertsIdRes
import com.stepstone.feature.alerts.AlertsMenuRes
import com.stepstone.feature.alerts.databinding.FragmentAlertListBinding
import com.stepstone.feature.alerts.presentation.model.AlertListItemModel
import com.stepstone.feature.alerts.presentation.model.AlertResultsRequest
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertResultsNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter
import com.stepstone.feature.alerts.screen.list.fragment.state.AlertListState

import toothpick.ktp.delegate.inject

class CandidateAlertListFragment : ToolbarFragment<AlertListState>() {

    override val navigationTabId = AlertsIdRes.bottom_navigation_tab_alerts

    /**
     * This is assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAlertListBinding

    private val viewModel by inject<CandidateAlertListViewModel>()
    private val alertNavigator by inject<AlertNavigator>()
    private val googleApiAvailability by inject<SCGoogleApiAvailability>()
    private val settingsNavigator by inject<AlertsSettingsNavigator>()
    private val alertResultsNavigator by inject<AlertResultsNavigator>()
    private val alertLimitDialogFactory by inject<SCAlertLimitDialogFactory>()

    private val alertsAdapter by inject<AlertsAdapter>()
    private val alertListItemOverflowMenu by inject<AlertListItemOverflowMenu>()

    /**
     * The observer is kept as a field so that the same instance can be removed in onDestroyView.
     * Initial changes nothing, so the views keep the visibility they were inflated with.
     */
    private val stateObserver: Observer<CandidateAlertListViewModel.ViewState> = Observer { state ->
        when (state) {
            is CandidateAlertListViewModel.ViewState.Data -> showAlerts(state.alerts)
            is CandidateAlertListViewModel.ViewState.Empty -> showAlertList()
            CandidateAlertListViewModel.ViewState.Initial -> {
            }
        }
    }

    override fun initWithEntranceSource() {
        // The value is null when there are no arguments or the key is missing, and it is passed on
        // unchanged.
        viewModel.setAppEntranceSource(arguments?.getString("appEntranceSource"))
    }

    override fun getLayoutResId(): Int = AlertLayoutIds.fragment_alert_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must run before onViewCreated, because every later step reads binding.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is detached before the superclass tears down the view.
        stopObservingState()
        super.onDestroyView()
    }

    /**
     * Observing is registered before fetchAlerts, so states produced by the fetch reach
     * stateObserver. The toolbar step asks the view model whether settings are available. The
     * superclass call comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewState()
        loadAlerts()
        setupToolbarMenu()
        setupClickListeners()
        registerAdapterCallbacks()
        super.onViewCreated(view, savedInstanceState)
    }

    // --- View setup ---
    private fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAlertListBinding =
        BindingInflater.inflate(
            this,
            inflater,
            container,
            AlertLayoutIds.fragment_alert_list
        ).apply {
            // Binding expressions follow the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CandidateAlertListFragment.viewModel
            adapter = alertsAdapter
        }

    private fun setupToolbarMenu() {
        // The cast throws ClassCastException if the layout's toolbar is not a MaterialToolbar.
        inflateToolbarMenu((binding.toolbar as MaterialToolbar).menu, provideActivity().menuInflater)
    }

    // --- Observers ---
    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner, stateObserver)
    }

    private fun stopObservingState() {
        viewModel.viewState.removeObserver(stateObserver)
    }

    // --- Data handling ---
    private fun loadAlerts() {
        viewModel.fetchAlerts()
    }

    /**
     * The list is made visible before the adapter receives the new items.
     */
    private fun showAlerts(alerts: List<AlertListItemModel>) {
        binding.alertList.show()
        binding.alertListEmptyScreen.hide()
        alertsAdapter.updateAlerts(alerts)
    }

    /**
     * The list is hidden, the empty view is shown, and the navigator is also told to show its
     * empty screen.
     */
    private fun showAlertList() {
        binding.alertList.hide()
        binding.alertListEmptyScreen.show()
        alertNavigator.showEmptyScreen(this)
    }

    // --- User interactions ---
    private fun registerAdapterCallbacks() {
        alertsAdapter.setOnOverflowMenuClickListener { alertId, anchorView ->
            requestOverflowMenu(alertId, anchorView)
        }
        alertsAdapter.setOnAlertClickListener {
            openAlertResults(it)
        }
    }

    /**
     * The alert is checked here before the menu opens, and checked again when details are chosen.
     * Delete from the menu does not run this check a second time.
     */
    private fun requestOverflowMenu(alertId: String, anchorView: View) {
        viewModel.runIfAlertValid(
            alertId,
            { showOverflowMenu(alertId, anchorView) }
        )
    }

    private fun showOverflowMenu(alertId: String, anchorView: View) {
        alertListItemOverflowMenu.show(
            anchorView,
            { openAlertDetails(alertId) },
            { viewModel.deleteAlert(alertId) }
        )
    }

    private fun openAlertDetails(alertId: String) {
        viewModel.runIfAlertValid(
            alertId,
            { alertNavigator.openAlert(alertId) }
        )
    }

    private fun openAlertResults(alertId: String) {
        viewModel.runIfAlertValid(
            alertId,
            {
                // The request carries only the alert id.
                alertResultsNavigator.openResults(
                    requireActivity(),
                    AlertResultsRequest(alertId)
                )
            }
        )
    }

    private fun setupClickListeners() {
        binding.buttonAddEmailNotification.setOnClickListener {
            // The view model decides which of the three lambdas to run. They create an alert, show
            // the Google Play unavailable dialog, or show the alert-limit dialog.
            viewModel.addAlert(
                { alertNavigator.createAlert() },
                { googleApiAvailability.showUnavailableDialog(requireActivity()) },
                { alertLimitDialogFactory.create(requireActivity(), null).show() }
            )
        }
    }

    // --- Menu Handling ---
    private fun inflateToolbarMenu(menu: Menu, menuInflater: MenuInflater) {
        // When settings are unavailable nothing is inflated, so the toolbar shows no settings
        // item.
        if (viewModel.isAlertSettingsAvailable()) {
            menuInflater.inflate(AlertsMenuRes.fragment_notification_settings, menu)
            menu.findItem(AlertItemIds.menu_alert_notification_settings)
                .setOnMenuItemClickListener {
                    // The lambda's value, the result of openSettings, is returned as the
                    // click-handled flag.
                    settingsNavigator.openSettings()
                }
        }
    }
}

/*
 * Shows the user's saved alerts in a list by wiring an injected view model, adapter and navigators
 * together. onCreateView inflates a data-bound layout that is fed by the view model and the
 * adapter. onViewCreated then sets up the toolbar menu, the add-alert button and the adapter
 * callbacks. Each onResume starts observing the view model's state and asks it to refresh, so a
 * loaded state fills the list and an empty state switches to the empty screen. Row taps and menu
 * picks go back through the view model, which picks the menu or screen to open by calling one of
 * the lambdas passed to it.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ap.R
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertResultsNavigator
import com.stepstone.feature.alerts.presentation.navigator.AlertsSettingsNavigator
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter
import hp.FragmentAlertListBinding
import jd.BindingInflater
import lh.gone
import lh.onClick
import lh.visible
import pp.Alert
import pp.AlertResultsArgs
import toothpick.ktp.delegate.inject
import vd.SCAlertLimitDialogFactory

class AlertListFragment : ToolbarFragment<Any>() {

    private val viewModel: AlertListViewModel by inject()

    private val alertNavigator: AlertNavigator by inject()

    private val googleApiAvailability: SCGoogleApiAvailability by inject()

    private val settingsNavigator: AlertsSettingsNavigator by inject()

    private val alertResultsNavigator: AlertResultsNavigator by inject()

    private val alertLimitDialogFactory: SCAlertLimitDialogFactory by inject()

    private val alertsAdapter: AlertsAdapter by inject()

    private val alertListItemOverflowMenu: AlertListItemOverflowMenu by inject()

    lateinit var binding: FragmentAlertListBinding

    /**
     * One observer instance is kept in a field so that onDestroyView removes the same object that
     * onResume registered. A Loading state leaves whatever is on screen unchanged.
     */
    private val stateObserver =
        Observer<AlertListViewModel.ViewState> { state ->
            when (state) {
                is AlertListViewModel.ViewState.Loaded -> showAlerts(state.alerts)
                is AlertListViewModel.ViewState.Empty -> openAddAlertScreen()
                AlertListViewModel.ViewState.Loading -> {
                    // no-op
                }
            }
        }

    override val layoutResId: Int
        get() = R.layout.fragment_alert_list

    override val bottomNavigationTabId = um.R.id.bottom_navigation_tab_alerts

    /**
     * When there are no arguments, or no "appEntranceSource" key, null is passed to the view
     * model.
     */
    override fun setupViewModelArguments() {
        viewModel.setAppEntranceSource(arguments?.getString("appEntranceSource"))
    }

    private fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAlertListBinding =
        BindingInflater
            .inflate<FragmentAlertListBinding>(
                this,
                inflater,
                container,
                R.layout.fragment_alert_list,
            ).apply {
                // The view's lifecycle is used rather than the fragment's, so bound LiveData stops
                // updating the layout once the view is destroyed, even though the fragment
                // instance may live on.
                lifecycleOwner = viewLifecycleOwner
                model = viewModel
                adapter = alertsAdapter
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(inflater, container)

        return binding.root
    }

    private fun setupMenu() {
        // The menu is cleared first so that running setup again does not add duplicate items. The
        // settings entry is added only when the view model enables it.
        val menu = binding.toolbar.toolbar.menu
        menu.clear()
        if (viewModel.isNotificationSettingsEnabled()) {
            requireBaseActivity().menuInflater.inflate(R.menu.fragment_notification_settings, menu)

            menu
                .findItem(R.id.menu_alert_notification_settings)
                .setOnMenuItemClickListener { settingsNavigator.openNotificationSettings() }
        }
    }

    private fun setupAddAlertFab() {
        binding.extendedAddAlertFab.onClick {
            // The view model decides which of the three actions to run. The fragment only supplies
            // what each one does: open the create screen, check Play services against the
            // activity, or show the alert-limit dialog.
            viewModel.onAddAlertClicked(
                openAddAlertScreen = {
                    alertNavigator.openCreateAlert()
                },
                verifyPlayServices = {
                    googleApiAvailability.checkAvailability(requireActivity())
                },
                notifyAlertLimitReached = {
                    alertLimitDialogFactory.create(requireActivity()).show()
                },
            )
        }
    }

    private fun showEmptyState() {
        binding.alertList.gone()
        binding.alertListEmptyScreen.visible()
    }

    private fun showAlertList() {
        binding.alertList.visible()
        binding.alertListEmptyScreen.gone()
    }

    override fun onResume() {
        super.onResume()
        // This registers on every resume. LiveData accepts the same observer with the same owner
        // again without adding a second registration.
        observeViewModelState()
        viewModel.refreshAlerts()
    }

    private fun observeViewModelState() {
        viewModel.viewState.observe(viewLifecycleOwner, stateObserver)
    }

    override fun onDestroyView() {
        // Because the observer is registered against viewLifecycleOwner, removing it here matches
        // the view's own teardown.
        stopObservingViewModelState()
        super.onDestroyView()
    }

    private fun stopObservingViewModelState() {
        viewModel.viewState.removeObserver(stateObserver)
    }

    private fun setupAdapter() {
        // Emptying the adapter before the listeners are attached means nothing is shown until the
        // first Loaded state arrives.
        alertsAdapter.submitAlerts(null)
        alertsAdapter.apply {
            setItemClickListener { alert, anchor -> showAlertContextMenu(alert, anchor) }
            setAlertIdListener { alertId -> openAlertResults(alertId) }
            // On each list update, the view model receives both the old and new lists and may call
            // scrollToAlert with a position.
            setListChangedListener { previousList, currentList ->
                viewModel.onAlertListChanged(previousList, currentList, ::scrollToAlert)
            }
        }
    }

    private fun scrollToAlert(position: Int) {
        binding.alertList.scrollToPosition(position)
    }

    private fun showAlerts(alerts: List<Alert>) {
        // An empty Loaded state still shows the list view, not the empty screen; only the Empty
        // state triggers the empty screen. For an empty list, the adapter is also told to rebind
        // all rows.
        showAlertList()
        if (alerts.isNotEmpty()) {
            alertsAdapter.submitAlerts(alerts)
        } else {
            alertsAdapter.submitAlerts(emptyList())
            alertsAdapter.notifyDataSetChanged()
        }
    }

    private fun showAlertOverflowMenu(
        alertId: String,
        view: View,
    ) {
        alertListItemOverflowMenu.showPopupMenu(
            view,
            onDelete = { viewModel.deleteAlert(alertId) },
        )
    }

    private fun openAddAlertScreen() {
        showEmptyState()
        alertNavigator.showEmptyScreen(this)
    }

    private fun openAlertResults(alertId: String) {
        // Navigation runs inside the view model's withAlert block, so the view model controls
        // whether it runs for this id.
        viewModel.withAlert(alertId) {
            alertResultsNavigator.openAlertResults(
                requireActivity(),
                args = AlertResultsArgs(alertId = alertId),
            )
        }
    }

    private fun editAlert(alertId: String) {
        viewModel.withAlert(alertId) {
            alertNavigator.openEditAlert(alertId)
        }
    }

    private fun showAlertContextMenu(
        alert: Alert,
        anchor: View,
    ) {
        // For a full list, the menu offers edit and delete, with delete going through
        // deleteEditableAlert. Otherwise only delete is offered, and it goes through deleteAlert.
        viewModel.onAlertMenuClicked(
            alert = alert,
            ifIsFullList = { showAlertItemMenu(alertId = alert.id, view = anchor) },
            ifIsNotFullList = { showAlertOverflowMenu(alertId = alert.id, view = anchor) },
        )
    }

    private fun showAlertItemMenu(
        alertId: String,
        view: View,
    ) {
        alertListItemOverflowMenu.showPopupMenu(
            anchor = view,
            onEdit = { editAlert(alertId) },
            onDelete = { viewModel.deleteEditableAlert(alertId) },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupMenu()
        setupAddAlertFab()
        setupAdapter()
        super.onViewCreated(view, savedInstanceState)
    }
}

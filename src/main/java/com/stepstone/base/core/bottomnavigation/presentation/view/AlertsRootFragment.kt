/*
 * Hosts the alerts tab by putting a ComposeView in a container and drawing
 * NotificationsListingView from the alert view model's state. Callbacks from the listing only call
 * AlertsRootViewModel, and any navigation comes back as events that are collected while the view
 * is started. Each event opens the autocomplete or filters screen through a launcher that was
 * registered when the fragment was built. Each result is checked for its result code and expected
 * extra before it goes back to the view model, whose new state redraws the content. On every
 * resume, the view model shared with the activity is asked to check pending alerts.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import app.ids.MainNavigationIds
import app.ids.ScreenLayoutIds
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.model.AutoSuggestModel
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.AlertsRootViewModel
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.BottomNavigationActivityViewModel
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.NavigationEvent
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.message.SCNotificationUtil
import dagger.hilt.android.AndroidEntryPoint
import alerts.SearchApi
import intentfactory.AutoCompleteIntentFactory
import intentfactory.FiltersIntentFactory
import javax.inject.Inject
import alerts.listing.ListingStyle
import alerts.listing.NotificationsListingView
import kotlinx.coroutines.launch
import app.labels.StringResources

@AndroidEntryPoint
class AlertsRootFragment : Hilt_AlertsRootFragment() {

    @Inject
    lateinit var filtersIntentFactory: FiltersIntentFactory

    @Inject
    lateinit var autocompleteIntentFactory: AutoCompleteIntentFactory

    @Inject
    lateinit var notificationUtil: SCNotificationUtil

    /**
     * Scoped to the hosting activity, so the same instance is shared with anything else that asks
     * that activity's provider; it is lazy because requireActivity throws before the fragment is
     * attached.
     */
    private val bottomNavigationViewModel: BottomNavigationActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[BottomNavigationActivityViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so the state survives configuration changes; it is first created
     * when composition or event collection touches it.
     */
    private val alertsViewModel: AlertsRootViewModel by lazy {
        createAlertsViewModel()
    }

    /**
     * The launchers are built as property initializers because registerForActivityResult throws
     * once the fragment has reached STARTED.
     */
    private val filtersLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFiltersResult(result)
    }

    private val whatLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onWhatResult(result)
    }

    private val whereLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onWhereResult(result)
    }

    override val layoutResId: Int = ScreenLayoutIds.sc_fragment_alerts_root

    override fun onResume() {
        super.onResume()
        // This also runs when the autocomplete or filters screen closes and the tab comes back to
        // the foreground.
        bottomNavigationViewModel.checkPendingAlerts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val alertsContainer = view.findViewById<ViewGroup>(MainNavigationIds.alertsRootContainer)
        val composeContainer = ComposeView(requireContext())

        // Removes whatever the layout placed in the container, so the ComposeView is its only
        // child.
        alertsContainer.removeAllViews()
        alertsContainer.addView(composeContainer)

        // Posting puts composition and event collection on the view's message queue, so they start
        // after onViewCreated has returned.
        view.post { onComposeViewReady(composeContainer) }
    }

    // --- View Content & Events ---

    private fun onComposeViewReady(composeView: ComposeView) {
        // The content is set up before collection starts, and both read the same alertsViewModel.
        setupComposeContent(composeView)
        handleEvents()
    }

    private fun setupComposeContent(composeView: ComposeView) {
        composeView.setContent {
            renderContent()
        }
    }

    @Composable
    private fun renderContent() {
        // collectAsState subscribes to alertState, so each new SCAlertModel read through this
        // State recomposes renderContent.
        val alertState = alertsViewModel.alertState.collectAsState()
        val currentModel = unwrapAlertModel(alertState)
        val criteria = currentModel.searchCriteriaModel
        // The lambdas are passed by position and must match the parameter order of
        // NotificationsListingView; each one only calls the view model.
        NotificationsListingView(
            ListingStyle(),
            criteria.what.description,
            criteria.where,
            criteria.radius,
            criteria.criteriaNames,
            { alertsViewModel.requestCurrentFilters() },
            { id, frequency -> alertsViewModel.createPushAlert(id, frequency) },
            { id, frequency -> alertsViewModel.updatePushAlert(id, frequency) },
            { alertsViewModel.loadSearchModelById(it) },
            { alertsViewModel.resetAlertState() },
            { alertsViewModel.emitSaveEvent() },
            { alertsViewModel.emitCancelEvent() },
        )
    }

    private fun unwrapAlertModel(state: State<SCAlertModel>): SCAlertModel {
        return state.value
    }

    // --- Events ---

    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view falls below STARTED and starts a
            // new collection on return, tied to the view's lifecycle rather than the fragment's.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                alertsViewModel.events.collect { event ->
                    when(event) {
                        // NavigationEventNone is treated as a failure and shows the generic error
                        // snackbar.
                        NavigationEvent.NavigationEventNone -> handleErrorEvent()
                        is NavigationEvent.OpenAutocompleteWhat -> handleWhatRequest()
                        is NavigationEvent.OpenAutocompleteWhere -> handleWhereRequest()
                        is NavigationEvent.OpenFilters -> handleFiltersRequest(
                            event.searchCriteriaModel,
                            event.selectedFilters
                        )
                    }
                }
            }
        }
    }

    // ---- Activity results
    private fun onWhatResult(result: ActivityResult) {
        // Cancelled results, or results without the autoSuggestItem extra, are dropped; a valid
        // "what" pick goes to updateSearchLocation.
        if (hasAutocompleteResult(result)) {
            val autoSuggestItem = result.data?.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            alertsViewModel.updateSearchLocation(autoSuggestItem)
        }
    }

    private fun onWhereResult(result: ActivityResult) {
        // A valid "where" pick goes to updateSearchRadius.
        if (hasAutocompleteResult(result)) {
            val autoSuggestItem = result.data?.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            alertsViewModel.updateSearchRadius(autoSuggestItem)
        }
    }

    private fun onFiltersResult(result: ActivityResult) {
        if (hasFiltersResult(result)) {
            // The safe cast gives null if the extra is not a map, and applyFilters then receives
            // that null; generic element types are not checked at runtime.
            val selectedFilters = result.data?.getSerializableExtra("filtersSelected") as? HashMap<FilterSection, ArrayList<FilterItem>>
            alertsViewModel.applyFilters(selectedFilters)
        }
    }

    // --- Event handlers ---

    private fun handleFiltersRequest(searchCriteria: SearchCriteriaModel, selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?) {
        // The event's criteria are wrapped in SearchApi and passed with the earlier selection,
        // which may be null.
        val filterIntent = filtersIntentFactory.createFiltersIntent(
            selectedFilters,
            SearchApi(
                searchCriteriaModel = searchCriteria
            )
        )

        filtersLauncher.launch(filterIntent)
    }

    private fun handleWhereRequest() {
        // The autocomplete screen opens with an empty AutoSuggestModel, not the current criteria.
        val selectedItem = AutoSuggestModel()

        val intent = autocompleteIntentFactory.createAutoCompleteIntent(
            requireContext(),
            SCAutoCompleteType.Where,
            selectedItem,
            StringResources.sc_lbl_form_job_search_where_hint, true
        )

        whereLauncher.launch(intent)
    }

    private fun handleWhatRequest() {
        val selectedItem = AutoSuggestModel()

        val intent = autocompleteIntentFactory.createAutoCompleteIntent(
            requireContext(),
            SCAutoCompleteType.What,
            selectedItem,
            StringResources.sc_lbl_form_job_search_what_hint, true
        )

        whatLauncher.launch(intent)
    }

    private fun handleErrorEvent() = showErrorMessage()

    // --- Utils ---

    private fun hasAutocompleteResult(result: ActivityResult): Boolean {
        val data = result.data
        // All four conditions must hold, so a back press (RESULT_CANCELED) or a result with no
        // extras returns false.
        return result.resultCode == Activity.RESULT_OK &&
                data != null &&
                data.extras != null &&
                data.extras?.containsKey("autoSuggestItem") == true
    }

    /**
     * Uses the same checks as hasAutocompleteResult, but with 1012 in place of RESULT_OK, so an
     * ordinary RESULT_OK from the filters screen is ignored.
     */
    private fun hasFiltersResult(result: ActivityResult): Boolean {
        val data = result.data
        // The filters screen reports applied filters with its own result code.
        return result.resultCode == 1012 &&
                data != null &&
                data.extras != null &&
                data.extras?.containsKey("filtersSelected") == true
    }

    private fun showErrorMessage() {
        // getString needs an attached context, which holds while events are collected under the
        // view lifecycle.
        notificationUtil.showSnackbar(getString(StringResources.generic_error_retry_something_went_wrong), 0)
    }

    /**
     * ViewModelProvider(this) returns the stored instance if one already exists for this fragment.
     */
    private fun createAlertsViewModel(): AlertsRootViewModel =
        ViewModelProvider(this)[AlertsRootViewModel::class.java]
}

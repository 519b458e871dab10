/*
 * Hosts the Compose screen for creating a job alert and connects it to
 * ConsolidatedCreateJobAlertViewModel. onCreate passes up to four intent extras to the view model,
 * then collects two flows while the activity is at least STARTED: uiState chooses between the
 * alert form and a fixed fallback content, and events open the autocomplete or filters screens or
 * show snackbars. Results from those screens pass through activity result launchers into view
 * model setters. Those setters feed alertFilters, which the form collects as state, so a picked
 * value reappears in the form.
 */
package com.stepstone.feature.alerts.screen.create

import alerts.SearchApi
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.db.SCSearchType as SearchType
import app.jobalert.AlertFrequency
import app.labels.StringResources
import app.model.AutoSuggestModel
import intentfactory.AutoCompleteIntentFactory
import intentfactory.FiltersIntentFactory
import com.stepstone.search.alerts.create.presentation.CreateJobAlertView
import app.tracking5.ApplySource
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.message.SCNotificationUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConsolidatedCreateJobAlertActivity : Hilt_ConsolidatedCreateJobAlertActivity() {

    /**
     * The extras are read on first access, which happens in bindViewModel during onCreate. The
     * `as?` casts turn a missing or differently typed extra into null.
     */
    private val customSearchCriteria by lazy {
        intent?.extras?.get("customSearchCriteria") as? SearchCriteriaModel
    }
    private val searchId by lazy {
        intent?.extras?.get("searchId") as? Serializable
    }
    private val searchType by lazy {
        intent?.extras?.get("searchType") as? SearchType
    }
    /**
     * Falls back to ApplySource.NONE when the extra is absent or has another type. Its sourceName
     * is also shown as the form's search hint.
     */
    private val jobAgentSource by lazy {
        intent?.extras?.get("jobAgentSource") as? ApplySource ?: ApplySource.NONE
    }

    /**
     * ViewModelProvider(this) returns the same instance across configuration changes, so
     * initialize may run again on an existing view model.
     */
    private val viewModel by lazy { createViewModel() }
    /**
     * Hilt fills these fields during super.onCreate, so they must not be used before that call.
     */
    @Inject internal lateinit var autocompleteIntentFactory: AutoCompleteIntentFactory
    @Inject internal lateinit var notificationUtil: SCNotificationUtil
    @Inject internal lateinit var filtersIntentFactory: FiltersIntentFactory

    /**
     * Launchers must be registered before the activity reaches STARTED. A property initializer
     * meets that rule, and each launcher sends its result to exactly one handler.
     */
    private val filtersLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFiltersResult(it)
    }

    private val whatLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onWhatResult(it)
    }

    private val whereLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onWhereResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the transparent status bar is in place before any content
        // is set.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)

        // The view model is initialized before either flow is collected, so the first rendered
        // state already reflects the extras.
        bindViewModel()
        observeState()
        handleEvents()
    }

    private fun createViewModel() =
        ViewModelProvider(this).get(ConsolidatedCreateJobAlertViewModel::class.java)

    private fun bindViewModel() {
        viewModel.initialize(
            customSearchCriteria,
            searchId,
            searchType,
            jobAgentSource
        )
    }

    // region lifecycle

    private fun observeState() {
        // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
        // restarts it on return, so states are not rendered while the activity is stopped.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { handleState(it) }
            }
        }
    }

    /**
     * Success and LoadingResult both call setContent with the form. Every state change replaces
     * the whole content, and ErrorResult swaps in a static composable.
     */
    private fun handleState(state: CreateAlertResult) {
        when (state) {
            is CreateAlertResult.Success        -> onRenderRequested()
            CreateAlertResult.LoadingResult     -> onRenderRequested()
            CreateAlertResult.ErrorResult       -> onFeedbackRequested()
        }
    }

    private fun handleEvents() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
    }

    /**
     * This is an exhaustive `when` expression. A null filter map from OpenFilters becomes an empty
     * HashMap, because launchFilters requires a non-null map.
     */
    private fun handleEvent(event: SearchAlertAction) = when (event) {
        is SearchAlertAction.OpenFilters -> onFiltersRequested(event.searchCriteriaModel, event.filters ?: HashMap())
        // The view model sends DismissAction once the alert is created and ConfirmAction when it failed.
        SearchAlertAction.DismissAction        -> onJobAlertCreated()
        SearchAlertAction.ConfirmAction        -> onErrorRequested()
        is SearchAlertAction.OpenAutocompleteWhat  -> onWhatRequested(event.searchCriteriaModel)
        is SearchAlertAction.OpenAutocompleteWhere -> onWhereRequested(event.searchCriteriaModel)
    }

    // endregion

    // region events

    private fun onJobAlertCreated() {
        showJobAlertCreatedMessage()
    }

    private fun onWhatResult(result: ActivityResult) {
        if (isAutoSuggestResult(result)) {
            // isAutoSuggestResult has already checked that data, its extras and the key are
            // present, so the value here comes from a returned intent.
            val autoSuggestModel = result.data?.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            viewModel.setAutoSuggestModel(autoSuggestModel)
        }
    }

    private fun onWhereResult(result: ActivityResult) {
        if (isAutoSuggestResult(result)) {
            val autoSuggestModel = result.data?.getSerializableExtra("autoSuggestItem") as AutoSuggestModel
            // The same result shape as the what screen, but it goes to setLocation instead of
            // setAutoSuggestModel.
            viewModel.setLocation(autoSuggestModel)
        }
    }

    private fun onFiltersResult(result: ActivityResult) {
        if (isFiltersResult(result))
            // Because of the `as?` cast, a value of another type reaches setRecentFilters as null.
            viewModel.setRecentFilters(
                result.data?.getSerializableExtra("filtersSelected")
                        as? HashMap<FilterSection, java.util.ArrayList<FilterItem>>
            )
    }

    /**
     * Requires RESULT_OK plus the extra key. When the user backs out with RESULT_CANCELED, this
     * returns false and the view model is left unchanged.
     */
    private fun isAutoSuggestResult(result: ActivityResult): Boolean {
        val data = result.data
        return result.resultCode == Activity.RESULT_OK && data != null && data.extras != null &&
            data.extras?.containsKey("autoSuggestItem") == true
    }

    /**
     * Compares against a fixed result code instead of RESULT_OK. Any other code, including a
     * cancel, leaves the current filters as they are.
     */
    private fun isFiltersResult(result: ActivityResult): Boolean {
        val data = result.data
        // the filters screen returns its selection with result code 1012
        return result.resultCode == 1012 && data != null && data.extras != null &&
            data.extras?.containsKey("filtersSelected") == true
    }

    // endregion

    // region after events

    private fun onWhatRequested(searchCriteriaModel: SearchCriteriaModel) {
        launchWhatAutocomplete(searchCriteriaModel)
    }

    private fun onWhereRequested(searchCriteriaModel: SearchCriteriaModel) {
        launchWhereAutocomplete(searchCriteriaModel)
    }

    private fun onFiltersRequested(
        searchCriteriaModel: SearchCriteriaModel,
        filters: HashMap<FilterSection, java.util.ArrayList<FilterItem>>
    ) {
        launchFilters(searchCriteriaModel, filters)
    }

    private fun onRenderRequested() {
        renderContent()
    }

    private fun onFeedbackRequested() {
        showFeedbackContent()
    }

    private fun onErrorRequested() {
        showErrorMessage()
    }

    // endregion

    // region launchers

    private fun launchWhatAutocomplete(searchCriteriaModel: SearchCriteriaModel) {
        // Pre-fills the autocomplete with the current what value and the what hint label.
        val launcherIntent =
            autocompleteIntentFactory.createAutoCompleteIntent(
                this,
                SCAutoCompleteType.What,
                searchCriteriaModel.what,
                StringResources.sc_lbl_form_job_search_what_hint, true
            )

        whatLauncher.launch(launcherIntent)
    }

    private fun launchWhereAutocomplete(searchCriteriaModel: SearchCriteriaModel) {
        // Unlike the what screen, the where value is wrapped in a new AutoSuggestModel before it
        // is passed to the factory.
        val launcherIntent =
            autocompleteIntentFactory.createAutoCompleteIntent(
                this,
                SCAutoCompleteType.Where,
                AutoSuggestModel(searchCriteriaModel.where),
                StringResources.sc_lbl_form_job_search_where_hint, true
            )

        whereLauncher.launch(launcherIntent)
    }

    private fun launchFilters(
        searchCriteriaModel: SearchCriteriaModel,
        filters: HashMap<FilterSection, java.util.ArrayList<FilterItem>>
    ) {
        // A SearchApi is built from the current criteria and handed to the filters factory
        // together with the selected filters.
        val loginScreenIntentFactory = SearchApi(searchCriteriaModel)

        val launcherIntent = filtersIntentFactory.createFiltersIntent(
            filters,
            loginScreenIntentFactory
        )

        filtersLauncher.launch(launcherIntent)
    }

    // endregion

    // region helpers

    private fun showJobAlertCreatedMessage() {
        // The success message is shown after the view model emits DismissAction. The activity
        // stays open until the user closes it.
        notificationUtil.showSnackbar(getString(StringResources.jobalert_created_success_info), 0)
    }

    private fun showErrorMessage() {
        notificationUtil.showSnackbar(getString(StringResources.generic_error_retry_something_went_wrong), 0)
    }

    private fun showFeedbackContent() {
        // Replaces the form with a static composable. A later Success or LoadingResult state puts
        // the form back through renderContent.
        setContent(content = ConsolidatedCreateJobAlertComposables.composableLambda)
    }

    // endregion

    // region content

    private fun renderContent() {
        // collectAsState inside setContent triggers recomposition whenever alertFilters emits.
        // This is how values set from the launcher results show up in the form.
        setContent {
            val searchCriteriaModel = currentState(viewModel.alertFilters.collectAsState())

            // Each callback forwards a view event to a view model method, with the position or
            // frequency passed through unchanged. onReload is an empty lambda, so reload requests
            // do nothing.
            CreateJobAlertView(
                searchWhat = searchCriteriaModel.what.description,
                searchWhere = searchCriteriaModel.where,
                searchRadius = searchCriteriaModel.radius,
                selectedFilters = searchCriteriaModel.criteriaNames,
                searchHint = jobAgentSource.sourceName,
                onFiltersClick = { onStepSelected(it) },
                onPushCreate = { position, frequency -> onFrequencyChanged(position, frequency) },
                onClose = { onCloseRequested() },
                onWhatClick = { onSelectionAChanged(it) },
                onWhereClick = { onSelectionBChanged(it) },
                onReload = {},
            )
        }
    }

    private fun currentState(state: State<SearchCriteriaModel>): SearchCriteriaModel {
      // Reading value during composition subscribes the caller to the State, which keeps the
      // recomposition above working.
      return state.value
    }

    private fun onStepSelected(page: Int) {
        viewModel.updateAlertPace(page)
    }

    private fun onFrequencyChanged(position: Int, state: AlertFrequency) {
        viewModel.createNewPushAlert(position, state)
    }

    private fun onCloseRequested() {
        // Closes the screen right away, with no check on whether an alert was created.
        finish()
    }

    private fun onSelectionAChanged(position: Int) {
        viewModel.updateAlertCount(position)
    }

    private fun onSelectionBChanged(position: Int) {
        viewModel.updateAlertSize(position)
    }

    // endregion
}

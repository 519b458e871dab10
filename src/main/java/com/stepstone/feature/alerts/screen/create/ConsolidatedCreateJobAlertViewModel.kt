/*
 * Drives a screen that builds a push job alert: it resolves starting search criteria, lets the
 * user edit them, and submits them with a chosen frequency. initialize must be called first,
 * because it records the entry source and decides where the criteria come from. alertFilters holds
 * the editable criteria that the setters rewrite, and uiState reports loading, success or error.
 * One-off signals go out through events, including the outcome of createNewPushAlert.
 */
package com.stepstone.feature.alerts.screen.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobalert.AlertFrequency
import app.db.SCSearchType as SearchType
import timber.log.Timber
import app.model.AlertCriteriaModel
import app.model.AutoSuggestModel
import app.screen.ScreenComponents
import app.tracking5.ApplySource
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.AlertFrequency as FrequencyAlertsDb
import com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase
import com.stepstone.search.alerts.create.usecase.CreateJobAlertTrackingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class ConsolidatedCreateJobAlertViewModel @Inject constructor(
    private val getSearchCriteriaUseCase: SCGetSearchCriteriaForAlertUseCase,
    private val createNewAlertUseCase: CreateNewAlertUseCase,
    private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
    private val createJobAlertTrackingUseCase: CreateJobAlertTrackingUseCase,
    private val getRecentSearchFiltersUseCase: GetRecentSearchFiltersUseCase,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val dispatchers: ScreenComponents
) : ViewModel() {

    /**
     * Starts as LoadingResult and moves to Success when criteria are published, or to ErrorResult;
     * nothing sets it back to loading.
     */
    private val mutableUiState = MutableStateFlow<CreateAlertResult>(CreateAlertResult.LoadingResult)
    val uiState: StateFlow<CreateAlertResult> = mutableUiState

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped, not
     * kept for a later collector.
     */
    private val eventChannel = MutableSharedFlow<SearchAlertAction>()
    val events: SharedFlow<SearchAlertAction> = eventChannel

    /**
     * Public and mutable, so code outside this class can also write it; the setters here replace
     * the value with a copy.
     */
    val alertFilters: MutableStateFlow<SearchCriteriaModel> = MutableStateFlow(SearchCriteriaModel.createDefault())

    /**
     * Stays NONE unless initialize sets it; the alert params and tracking both read it.
     */
    private var entrySource: ApplySource = ApplySource.NONE

    // The fetched recent filters, kept so that criteria published after them still carry them.
    private var recentFilters: Collection<AlertCriteria>? = null

    /**
     * Starts two independent coroutines whose completion order is not fixed; publishAlertFilters
     * and fetchSearchCriteriaFilters each merge in whichever result arrived first.
     */
    private fun fetchSearchCriteria(keywords: Any, searchType: SearchType) {
        val metadata = AlertCriteriaModel(keywords, searchType)
        viewModelScope.launch(dispatchers.primaryAction) {
            getSearchCriteriaUseCase.execute(metadata, ::publishAlertFilters, {
                // A failed criteria fetch ends in ErrorResult even if the recent filters fetch
                // still succeeds and updates alertFilters.
                Timber.e(it)
                setIdleState()
            })
        }
        fetchSearchCriteriaFilters()
    }

    private fun fetchSearchCriteriaFilters() {
        viewModelScope.launch(dispatchers.primaryAction) {
            // The result replaces the filters on a copy of the current model, so alertFilters emits
            // it, and is kept for criteria that are published later.
            getRecentSearchFiltersUseCase.execute(
                onSuccess = {
                    recentFilters = it
                    alertFilters.value = SearchCriteriaModel(alertFilters.value).apply { replaceFilters(it) }
                },
                onError = { Timber.e(it, "GetRecentSearchFiltersUseCase Failed") })
        }
    }

    private fun setIdleState() {
        // Reached both when no starting input was given and when the criteria fetch fails.
        mutableUiState.value = CreateAlertResult.ErrorResult
    }

    private fun publishAlertFilters(filters: SearchCriteriaModel) {
        // Recent filters apply here only if they already arrived; if they arrive later, only
        // alertFilters gets them and uiState keeps this Success model.
        recentFilters?.let { filters.replaceFilters(it) }
        // Runs after the merge so items are derived from the final criteria.
        val filtersWithItems = fillFilterItems(filters)
        alertFilters.value = filtersWithItems
        mutableUiState.value = CreateAlertResult.Success(filtersWithItems)
    }

    private fun mapFrequency(frequency: AlertFrequency): FrequencyAlertsDb {
        // Example: DAILY maps to ONCE_A_DAY; any value outside the three listed falls back to the
        // frequency the default use case returns.
        return when (frequency) {
            AlertFrequency.INSTANTLY -> FrequencyAlertsDb.INSTANTLY
            AlertFrequency.TWICE_A_DAY -> FrequencyAlertsDb.TWICE_A_DAY
            AlertFrequency.DAILY -> FrequencyAlertsDb.ONCE_A_DAY
            else -> getDefaultAlertFrequencyUseCase.getDefaultAlertFrequency()
        }
    }

    private fun trackPushAlertCreated() {
        viewModelScope.launch(dispatchers.primaryAction) {
            // Runs in its own coroutine, so DismissAction is not held back by tracking.
            createJobAlertTrackingUseCase.trackPushAlertCreated(entrySource.sourceName)
        }
    }

    fun initialize(
        searchCriteriaModel: SearchCriteriaModel?,
        keywords: Any?,
        searchType: SearchType?,
        entrySource: ApplySource
    ) {
        this.entrySource = entrySource

        // Order sets precedence: a given model wins over keywords, and keywords are used only with
        // a searchType; for example, keywords with a null searchType end in ErrorResult.
        when {
            searchCriteriaModel != null -> {
                publishAlertFilters(searchCriteriaModel)
            }

            keywords != null && searchType != null -> {
                fetchSearchCriteria(keywords, searchType)
            }

            else -> {
                setIdleState()
            }
        }
    }

    fun updateAlertCount(newValue: Int) {
        val updatedFilters = alertFilters.value.copy(radius = newValue)
        alertFilters.value = updatedFilters
        // The event carries the updated model for the what autocomplete.
        emitEvent(SearchAlertAction.OpenAutocompleteWhat(alertFilters.value))
    }

    fun updateAlertSize(newValue: Int) {
        val updatedFilters = alertFilters.value.copy(radius = newValue)
        alertFilters.value = updatedFilters
        emitEvent(SearchAlertAction.OpenAutocompleteWhere(alertFilters.value))
    }

    fun updateAlertPace(newValue: Int) {
        val updatedFilters = alertFilters.value.copy(radius = newValue)
        alertFilters.value = updatedFilters

        // The mapper's grouping of filterCriteria travels with the model in OpenFilters.
        val groupedFilters = recentSearchAlertFilterMapper.groupByFilter(updatedFilters.filterCriteria)
        emitEvent(SearchAlertAction.OpenFilters(updatedFilters, groupedFilters))
    }

    fun setAutoSuggestModel(autoSuggestModel: AutoSuggestModel) {
        val updatedFilters = alertFilters.value.copy(what = autoSuggestModel)
        alertFilters.value = updatedFilters
    }

    fun setLocation(autoSuggestModel: AutoSuggestModel) {
        // Only the description is kept for where, while setAutoSuggestModel stores the whole model
        // as what.
        val updatedFilters = alertFilters.value.copy(where = autoSuggestModel.description)
        alertFilters.value = updatedFilters
    }

    fun setRecentFilters(filters: HashMap<FilterSection, ArrayList<FilterItem>>?) {
        // A null map leaves the current filters untouched.
        filters ?: return
        applyRecentFilters(filters)
    }

    private fun applyRecentFilters(filtersToUpdate: HashMap<FilterSection, ArrayList<FilterItem>>) {
        val updatedSearchModel = alertFilters.value
        val filters = this.recentSearchAlertFilterMapper.toSearchSearches(filtersToUpdate)
        // replaceFilters is called on the current state value itself, before the copy below
        // rebuilds items from the same mapped filters so criteria and items match.
        updatedSearchModel.replaceFilters(filters)
        val updatedFilterItems = filters.map { it.filterItem }
        alertFilters.value = updatedSearchModel.copy(filterItems = updatedFilterItems)
    }

    /**
     * Fills the filter items from the filter criteria when the model has criteria but no items.
     * */
    private fun fillFilterItems(searchModel: SearchCriteriaModel): SearchCriteriaModel {
        val filterCriteria = searchModel.filterCriteria
        // Example: no items and three criteria give a copy with three items; existing items are
        // kept as they are even if they differ from the criteria.
        if (searchModel.filterItems.isEmpty() && filterCriteria.isNotEmpty()) {
            val updatedFilters = filterCriteria.map { it.filterItem }
            return searchModel.copy(filterItems = updatedFilters)
        }
        return searchModel
    }

    private fun emitEvent(event: SearchAlertAction) {
        // Launched rather than emitted inline, so the caller never suspends while the event waits
        // for collectors.
        viewModelScope.launch(dispatchers.secondaryAction) {
            eventChannel.emit(event)
        }
    }

    fun createNewPushAlert(frequencySelectedIndex: Int, frequency: AlertFrequency) {
        // Captured before the launch, so later edits to alertFilters do not reach this request;
        // the selected index is written into radius.
        val currentCreateAlertModel = alertFilters.value.copy(radius = frequencySelectedIndex)
        viewModelScope.launch(dispatchers.primaryAction) {
            // emailChecked is false with an empty email, frequencyChecked is true, and
            // jobAgentSource is fixed to FROM_NOTIFICATION_JA_CREATION.
            val params = CreateNewAlertUseCase.Params(
                entrySource = entrySource.sourceName,
                frequencyChecked = true,
                emailChecked = false,
                jobAgentSource = ApplySource.FROM_NOTIFICATION_JA_CREATION,
                frequency = mapFrequency(frequency),
                searchCriteria = currentCreateAlertModel,
                email = "",
            )
            createNewAlertUseCase.execute(
                params,
                {
                    trackPushAlertCreated()
                    emitEvent(SearchAlertAction.DismissAction)
                },
                {
                    // On failure the error is only logged and ConfirmAction emitted; uiState is
                    // left unchanged.
                    Timber.e(it)
                    emitEvent(SearchAlertAction.ConfirmAction)
                }
            )
        }
    }
}

/*
 * Holds one job alert being edited and sends one-off navigation events to the screen. The alert
 * lives in a StateFlow that starts as the default model; loading by id, the what/where setters and
 * applyFilters each swap in a copied model, and observers see each swap. updatePushAlert and
 * createPushAlert take the radius and frequency from their arguments, not from state, and hand the
 * alert to a use case; success resets the state to the default, and errors are logged and answered
 * with NavigationEventNone. Event emits run on dispatchers.secondaryAction, while loading, filter
 * mapping and updates run on dispatchers.primaryAction.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobalert.AlertFrequency
import app.repository.ConfigRepository
import app.screen.ScreenComponents
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.AlertFrequency as SCAlertFrequency
import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.UpdatePushAlertWithValidationUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.model.AutoSuggestModel
import app.tracking5.ApplySource
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.NavigationEvent.NavigationEventNone
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.NavigationEvent.OpenAutocompleteWhat
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.NavigationEvent.OpenAutocompleteWhere
import com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel.NavigationEvent.OpenFilters
import timber.log.Timber

class AlertsRootViewModel @Inject constructor(
    private val createNewAlertUseCase: CreateNewAlertUseCase,
    private val getDefaultAlertFrequencyUseCase: GetDefaultAlertFrequencyUseCase,
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val updatePushAlertWithValidationUseCase: UpdatePushAlertWithValidationUseCase,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val configRepository: ConfigRepository,
    private val dispatchers: ScreenComponents
) : ViewModel() {

    /**
     * With replay 0 and no buffer, an event emitted while nothing collects is dropped, and a late
     * collector never receives earlier events.
     */
    private val eventFlow = MutableSharedFlow<NavigationEvent>(replay = 0)
    val events: SharedFlow<NavigationEvent> = eventFlow

    private val mutableAlertState = MutableStateFlow(SCAlertModel.createDefault())
    val alertState: StateFlow<SCAlertModel> = mutableAlertState.asStateFlow()

    private fun onUpdateSucceeded() {
        resetAlertState()
    }

    /**
     * NavigationEventNone is emitted after logging so observers still get an event when a save
     * fails.
     */
    private fun onError(e: Throwable) {
        Timber.e(e)
        emitEvent(NavigationEventNone)
    }

    /**
     * Maps the screen's frequency to the stored enum; DAILY becomes ONCE_A_DAY, and any other
     * value falls back to the default frequency from the use case.
     */
    private fun toAlertFrequency(frequency: AlertFrequency) =
        when (frequency) {
            AlertFrequency.INSTANTLY -> SCAlertFrequency.INSTANTLY
            AlertFrequency.TWICE_A_DAY -> SCAlertFrequency.TWICE_A_DAY
            AlertFrequency.DAILY -> SCAlertFrequency.ONCE_A_DAY
            else -> getDefaultAlertFrequencyUseCase.getDefaultAlertFrequency()
        }

    private fun emitEvent(event: NavigationEvent) {
        // Launching here keeps the suspending emit off the caller, so public methods return at
        // once.
        viewModelScope.launch(dispatchers.secondaryAction) {
            eventFlow.emit(event)
        }
    }

    fun requestCurrentFilters() {
        with(alertState.value.searchCriteriaModel) {
            // The grouping runs on the caller's thread before the launch; the event carries both
            // the criteria model and this grouping.
            val currentFilters = recentSearchAlertFilterMapper.groupByFilter(this.criteria)
            viewModelScope.launch(dispatchers.secondaryAction) {
                eventFlow.emit(OpenFilters(this@with, currentFilters))
            }
        }
    }

    fun loadSearchModelById(alertId: String?) {
        viewModelScope.launch(dispatchers.primaryAction) {
            // Only a success callback is passed, so if loading fails the current state stays
            // unchanged; a null id is passed through as is.
            loadAlertUseCase.execute(alertId, onSuccess = {
                mutableAlertState.value = it
            })
        }
    }

    fun emitSaveEvent() {
        // Both emit methods send the current search criteria model, read when the method is
        // called.
        emitEvent(OpenAutocompleteWhat(alertState.value.searchCriteriaModel))
    }

    fun emitCancelEvent() {
        emitEvent(OpenAutocompleteWhere(alertState.value.searchCriteriaModel))
    }

    fun updatePushAlert(searchRadiusInKm: Int, frequency: AlertFrequency) {
        // copy each criteria so the updated alert does not share them with the current state
        val criteriaList = ArrayList(alertState.value.searchCriteriaModel.criteria.map {
            AlertCriteria(it.filterItem)
        })
        val updatedSearchModel = alertState.value.searchCriteriaModel.copy(
            radius = searchRadiusInKm,
            criteria = criteriaList
        )
        val alert = alertState.value.copy(
            searchCriteriaModel = updatedSearchModel,
            frequency = toAlertFrequency(frequency)
        )
        // On completion the state resets to the default; on error it is kept, so the user's edits
        // survive a failed update.
        viewModelScope.launch(dispatchers.primaryAction) {
            updatePushAlertWithValidationUseCase.execute(alert,
                onComplete = {
                    resetAlertState()
                },
                onError = {
                    onError(it)
                })
        }
    }

    fun updateSearchLocation(autoSuggestModel: AutoSuggestModel) {
        // Replaces only the what field; the radius and other criteria stay as they are.
        val updatedSearchCriteria = alertState.value.searchCriteriaModel.copy(
            what = autoSuggestModel
        )
        mutableAlertState.value = alertState.value.copy(searchCriteriaModel = updatedSearchCriteria)
    }

    fun updateSearchRadius(autoSuggestModel: AutoSuggestModel) {
        // Setting where also resets the radius to the configured default, so a radius of 50 chosen
        // earlier is replaced by that default.
        val updatedSearchCriteria = alertState.value.searchCriteriaModel.copy(
            where = autoSuggestModel.description, radius = configRepository.getDefaultSearchRadius()
        )
        mutableAlertState.value = alertState.value.copy(searchCriteriaModel = updatedSearchCriteria)
    }

    fun applyFilters(currentFilters: HashMap<FilterSection, ArrayList<FilterItem>>?) {
        // A null filter map leaves the state untouched and launches nothing.
        if (currentFilters == null) return
        viewModelScope.launch(dispatchers.primaryAction) {

            val updatedModel = with(alertState.value.searchCriteriaModel) {
                // map filters to db models
                val criteria = recentSearchAlertFilterMapper.toSearchSearches(currentFilters)
                // This assigns to the model already held in alertState, so that instance also
                // changes before the copy below is published.
                this.criteria = criteria.toMutableList()
                // The copy keeps the new criteria and adds filterItems taken from the same list,
                // keeping the two in step.
                this.copy(
                    filterItems = criteria.map {
                        it.filterItem
                    }
                )
            }
            mutableAlertState.value = alertState.value.copy(searchCriteriaModel = updatedModel)
        }
    }

    fun resetAlertState() {
        mutableAlertState.value = SCAlertModel.createDefault()
    }

    fun createPushAlert(searchRadiusInKm: Int, frequency: AlertFrequency) {

        // Only radius and frequency are overridden; the rest comes from the current state.
        val alert = alertState.value.copy(
            searchCriteriaModel = alertState.value.searchCriteriaModel.copy(
                radius = searchRadiusInKm
            ),
            frequency = toAlertFrequency(frequency)
        )

        // Email is disabled here, with an empty address, and the frequency is mapped again the
        // same way as in the alert above.
        val params = CreateNewAlertUseCase.Params(
            entrySource = "alerts-page_android",
            frequencyChecked = true,
            emailChecked = false,
            jobAgentSource = ApplySource.FROM_NOTIFICATION_JA_CREATION,
            frequency = toAlertFrequency(frequency),
            searchCriteria = alert.searchCriteriaModel,
            email = ""
        )
        // The use case is called directly rather than inside viewModelScope; success resets the
        // state and failure logs and emits NavigationEventNone.
        createNewAlertUseCase.execute(params,
            onComplete = {
                onUpdateSucceeded()
            },
            onError = {
                onError(it)
            })
    }
}

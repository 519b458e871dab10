/*
 * Holds the search criteria and the one-shot navigation events for a job result list screen. On
 * construction it loads the recent search criteria into a StateFlow and subscribes to login
 * events, which set a logged-in flag that only resetLoggedIn clears. An auto-suggest selection is
 * both persisted through a use case and merged into the local criteria, and the stored recent
 * search URL is cleared whenever what, where or radius changes. checkAlertLimit starts a chain
 * that checks the alert limit, then loads the recent search, and emits OpenJobAgentCreation only
 * if one exists; failures along the way become ErrorOccurred.
 */
package com.stepstone.feature.resultlist.presentation.harmonisedresultlist

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.LoginStateSource
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.ResultListTrackingUseCase
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase
import jobad.model.SearchCriteria
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import intentfactory.ListingScreenIntentFactory
import app.rx2.EmptyCompletableObserver
import app.rx2.EmptyObserver
import app.repository.PreferencesRepository
import java.util.Optional
import app.model.AutoSuggestModel
import app.model.RecentSearchModel
import javax.inject.Inject

class HarmonisedResultListViewModel @Inject constructor(
    private val getRecentSearchCriteria: GetRecentSearchCriteriaUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val updateSearchParams: UpdateSearchParamsWithSearchCriteriaUseCase,
    private val checkAlertLimitUseCase: CheckIfAlertLimitReachedUseCase,
    private val recentSearchUseCase: SCGetRecentSearchUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val listingIntentFactory: ListingScreenIntentFactory,
    private val trackingUseCase: ResultListTrackingUseCase,
) : ViewModel() {
    /**
     * One-shot signals for the screen; every ViewEvent is pushed with setValue from the public
     * methods and use case callbacks below.
     */
    val events = SingleEventLiveData<ViewEvent>()

    /**
     * Starts as a default SearchCriteriaModel and stays that way if loading the recent criteria
     * fails, because that error is ignored.
     */
    private val searchCriteriaState = MutableStateFlow(SearchCriteriaModel())
    val searchCriteria: StateFlow<SearchCriteriaModel> = searchCriteriaState.asStateFlow()

    /**
     * Becomes true on any login event and stays true until resetLoggedIn is called.
     */
    private val loggedInState = MutableStateFlow(false)
    private val loggedInFlow = loggedInState.asStateFlow()

    init {
        loadRecentSearchCriteria()
        // The listener is an inner class, so it keeps this view model reachable until onCleared
        // disposes the subscription.
        listenForLoginEventUseCase.execute(LoginEventListener(), null)
    }

    sealed class ViewEvent {
        data class OpenJobAd(val intent: Intent) : ViewEvent()
        data class OpenJobAgentCreation(
            val searchId: Int,
            val searchCriteria: SearchCriteriaModel,
        ) : ViewEvent()

        object AlertLimitReached : ViewEvent()
        object ErrorOccurred : ViewEvent()
        object CloseScreen : ViewEvent()
    }

    private fun loadRecentSearchCriteria() {
        getRecentSearchCriteria.execute(
            onSuccess = ::publishSearchCriteria,
            onError = ::ignoreError,
        )
    }

    /**
     * Replaces the whole criteria value; it does not merge with what is already there.
     */
    private fun publishSearchCriteria(it: SearchCriteriaModel) {
        searchCriteriaState.value = it
    }

    private fun ignoreError(
        @Suppress("UNUSED_PARAMETER") it: Throwable,
    ) {
        // Errors while loading the recent search criteria are ignored
    }

    /**
     * Unlike ignoreError, a failure in this step of job agent creation is shown to the screen as
     * ErrorOccurred.
     */
    private fun handleRecentSearchError(
        @Suppress("UNUSED_PARAMETER") it: Throwable,
    ) {
        emitError()
    }

    /**
     * If the limit is reached, the chain stops with AlertLimitReached; otherwise the same criteria
     * are passed on to the recent search lookup.
     */
    private fun onAlertLimitChecked(
        criteria: SearchCriteria,
        alertLimitReached: Boolean,
    ) {
        if (alertLimitReached) {
            events.setValue(ViewEvent.AlertLimitReached)
        } else {
            loadRecentSearch(criteria)
        }
    }

    private fun onAlertLimitError(
        @Suppress("UNUSED_PARAMETER") it: Throwable,
    ) {
        emitError()
    }

    private fun emitError() {
        events.setValue(ViewEvent.ErrorOccurred)
    }

    /**
     * Reads the state, builds a new value and applies it with compareAndSet, which compares by
     * equality; if another writer changed the state in between, the loop recomputes from the fresh
     * value.
     */
    private fun updateSearchCriteria(
        type: SCAutoCompleteType,
        suggestion: AutoSuggestModel,
        radius: Int?,
    ) {
        do {
            val currentCriteria = searchCriteriaState.value
            var updatedCriteria = currentCriteria

            // Only the what and where types change text fields; any other type leaves them alone,
            // but the radius below still applies.
            when (type) {
                SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> {
                    clearRecentSearchIfChanged(updatedCriteria.what.description, suggestion.description)
                    updatedCriteria = updatedCriteria.copy(
                        what = updatedCriteria.what.copy(description = suggestion.description),
                    )
                }

                SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> {
                    clearRecentSearchIfChanged(updatedCriteria.where, suggestion.description)
                    updatedCriteria = updatedCriteria.copy(where = suggestion.description)
                }

                else -> { /* not interested */ }
            }

            // Both null and -1 mean no radius change. For example, with a current radius of 25 and
            // a new radius of 50, the URL is reset and the radius becomes 50; with -1, the radius
            // stays 25.
            if (radius != null && radius != -1) {
                if (updatedCriteria.radius != radius) {
                    resetRecentSearchUrl()
                }
                updatedCriteria = updatedCriteria.copy(radius = radius)
            }

            val applied = searchCriteriaState.compareAndSet(currentCriteria, updatedCriteria)
        } while (!applied)
    }

    fun onFiltersApplied(entrySource: SCSearchResultsScreenEntryPoint, deeplinkUrl: Uri?) {
        viewModelScope.launch {
            trackingUseCase.trackSearchResultPageView(entrySource, deeplinkUrl)
        }
    }

    fun openJobAd(jobAdId: String) {
        val intent = listingIntentFactory.createPlainSearchIntent(jobAdId, null)
        events.setValue(ViewEvent.OpenJobAd(intent))
    }

    fun openJobAgentScreen() {
        events.setValue(ViewEvent.CloseScreen)
    }

    fun resetLoggedIn() {
        loggedInState.value = false
    }

    /**
     * Runs the same tracking call as onFiltersApplied, but returns the Job so the caller can wait
     * for it or cancel it.
     */
    fun trackState(entrySource: SCSearchResultsScreenEntryPoint, deeplinkUrl: Uri?): Job = viewModelScope.launch {
        trackingUseCase.trackSearchResultPageView(
            searchResultsScreenEntryPoint = entrySource,
            uri = deeplinkUrl,
        )
    }

    fun onAutoSuggestSelected(
        autoCompleteType: SCAutoCompleteType,
        autoSuggestModel: AutoSuggestModel,
        radius: Int?,
    ) {
        // Persisting goes through an observer that ignores the result, and the local state is
        // updated right away without waiting for it.
        updateSearchParams.execute(
            EmptyCompletableObserver(),
            UpdateSearchParamsWithSearchCriteriaUseCase.Params(autoSuggestModel, autoCompleteType, radius),
        )
        updateSearchCriteria(autoCompleteType, autoSuggestModel, radius)
    }

    // Reset recent search, it is invalidated when user changes search keyword/criteria
    private fun resetRecentSearchUrl() {
        preferencesRepository.writeString("recentSearchUrl", "")
    }

    /**
     * Compares by equality, so null to null causes no reset, while null to any text does.
     */
    private fun clearRecentSearchIfChanged(old: String?, new: String?) {
        if (old != new) {
            resetRecentSearchUrl()
        }
    }

    private fun loadRecentSearch(criteria: SearchCriteria) {
        // The lambda captures the criteria, so the result callback builds its event from the
        // search that started this chain.
        recentSearchUseCase.execute(
            null,
            { onRecentSearchLoaded(criteria, it) },
            ::handleRecentSearchError,
        )
    }

    private fun onRecentSearchLoaded(
        criteria: SearchCriteria,
        recentSearch: Optional<RecentSearchModel>,
    ) {
        if (recentSearch.isPresent) {
            // Only the what description, where and radius come from the passed criteria; every
            // other field keeps its current state value. For example, a null criteria radius with
            // a state radius of 30 gives 30.
            events.setValue(
                ViewEvent.OpenJobAgentCreation(
                    searchId = recentSearch.get().searchId,
                    searchCriteria = searchCriteria.value.copy(
                        what = searchCriteria.value.what.copy(description = criteria.what),
                        where = criteria.where,
                        // falls back to the current radius
                        radius = criteria.radius ?: searchCriteria.value.radius,
                    ),
                ),
            )
        } else {
            emitError()
        }
    }

    fun observeLoggedIn(): StateFlow<Boolean> = loggedInFlow

    override fun onCleared() {
        super.onCleared()
        // Ends the login subscription, so the inner listener no longer holds this view model.
        listenForLoginEventUseCase.dispose()
    }

    /**
     * Inner class, so the subscription keeps a reference to this view model until onCleared
     * disposes it.
     */
    inner class LoginEventListener : EmptyObserver<LoginStateSource.LoginEvent>() {
        /**
         * The event's contents are not read; any event sets the flag, and repeated events leave it
         * true.
         */
        override fun onNext(loginEvent: LoginStateSource.LoginEvent) {
            loggedInState.value = true
        }
    }

    /**
     * Entry point of job agent creation: onAlertLimitChecked, then loadRecentSearch, then
     * onRecentSearchLoaded. An error at either use case emits ErrorOccurred.
     */
    fun checkAlertLimit(currentSearchCriteria: SearchCriteria) {
        checkAlertLimitUseCase.execute(
            null,
            { onAlertLimitChecked(currentSearchCriteria, it) },
            ::onAlertLimitError,
        )
    }
}

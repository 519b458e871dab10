/*
 * Runs the part of the first-visit flow that the steps share. proceedToSummary either saves the
 * search criteria as the first recent search or emits ToSummary on the navigation stream. A save
 * goes through the create-first-recent-search use case. Its success callback turns off the
 * onboarding flag, writes the logged-in preference and emits Success on events. A failure emits
 * Failure. The use case is disposed when the ViewModel is cleared, and page-view tracking runs in
 * viewModelScope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.experiments.FeatureFlag
import app.livedata.SingleEventLiveData
import app.model.RecentSearchModel
import app.onboarding.OnboardingPage
import app.repository.PreferencesRepository
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import javax.inject.Inject
import kotlinx.coroutines.launch

class FirstVisitSharedViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    val firstVisitTrackingUseCase: FirstVisitTrackingUseCase,
    private val sessionUtils: SCSessionUtil
) : ViewModel() {

    private var resultCount: Int? = null

    val events = SingleEventLiveData<Event>()
    val navigation = SingleEventLiveData<Navigation>()

    private fun createFirstRecentSearch(searchCriteria: SearchCriteriaModel) {
        createFirstRecentSearchUseCase.execute(
            params = searchCriteria,
            onSuccess = ::onFirstRecentSearchCreated,
            onError = ::onFirstRecentSearchFailed
        )
    }

    /**
     * Both preference writes happen before Success is emitted, so anything that reacts to Success
     * runs after the flag and the logged-in value have been written.
     */
    private fun onFirstRecentSearchCreated(it: RecentSearchModel) {
        preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false)
        preferencesRepository.writeBoolean("isLoggedIn", true)
        events.value = Event.Success

    }

    /**
     * The throwable is not inspected or kept: every error maps to the same Failure event.
     */
    private fun onFirstRecentSearchFailed(it: Throwable) {
        events.value = Event.Failure
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the use case along with the ViewModel, after the base cleanup.
        createFirstRecentSearchUseCase.dispose()
    }

    fun proceedToSummary(searchCriteria: SearchCriteriaModel, nextSummaryScreen: FirstVisitStep) {
        // All three conditions must hold to skip the summary and save at once. Example: empty
        // criteria, a next step followed by the Where summary and no logged-in session lead to a
        // save. The same case with a logged-in session emits ToSummary instead.
        if (searchCriteria.isEmptyCriteria() && nextSummaryScreen.isFollowedByWhereSummary() && !isSessionActive()) {
            saveSearchCriteria(searchCriteria)
        } else {
            // setValue is LiveData's main-thread setter, so this method must be called from the
            // main thread.
            navigation.setValue(Navigation.ToSummary)
        }
    }

    fun saveSearchCriteria(searchCriteria: SearchCriteriaModel) = createFirstRecentSearch(searchCriteria)

    fun setResultCount(resultCount: Int?) {
        this.resultCount = resultCount
    }

    fun isSessionActive() = sessionUtils.isLoggedIn()

    fun trackPageView(firstVisitScreenType: OnboardingPage) {
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackFirstVisitPageView(firstVisitScreenType)
        }
    }

    sealed class Event {
        object Success : Event()
        object Failure : Event()
    }

    sealed class Navigation {
        object ToSummary : Navigation()
    }
}

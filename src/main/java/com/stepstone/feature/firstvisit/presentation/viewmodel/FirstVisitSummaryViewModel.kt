/*
 * Loads the listing count for some search criteria and drives the summary screen's progress and
 * content flags. isEnabled is fixed once at construction from a feature label. When it is false,
 * refresh, load-if-unset and updateScreenState all return early, and the initial state shows no
 * progress. A load turns progress on and content off. The use case callback then stores the count,
 * or null on failure, clears progress and emits Success or Failure. updateScreenState later
 * decides content visibility from whether a count is stored.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.experiments.FeatureConfig
import app.livedata.SingleEventLiveData
import app.onboarding.OnboardingPage
import background.FeatureResolver
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class FirstVisitSummaryViewModel @Inject constructor(
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val firstVisitTrackingUseCase: FirstVisitTrackingUseCase,
    featureResolver: FeatureResolver
) : ViewModel() {

    var listingCount: Int? = null
        private set

    /**
     * True for any label except exactly "2". It is read only once, so later changes from the
     * resolver are not picked up by this instance.
     */
    private val isEnabled = featureResolver.getFilterLabel(FeatureConfig.LISTING_COUNT_DISABLED) != "2"

    val events = SingleEventLiveData<Event>()
    /**
     * Content starts hidden either way; the progress indicator starts visible only when the
     * feature is enabled.
     */
    private val mutableScreenState = MutableLiveData(ScreenState(showContent = false, progressVisible = isEnabled))
    val screenState: LiveData<ScreenState> = mutableScreenState

    private fun loadListingCount(searchCriteria: SearchCriteriaModel) {
        // copy keeps the other fields of the current state and forces the loading look while the
        // request runs.
        mutableScreenState.value = screenState.value?.copy(showContent = false, progressVisible = true)
        getListingCountUseCase.execute(
            params = searchCriteria,
            onSuccess = ::onListingCountLoaded,
            onError = ::onListingCountFailed
        )
    }

    private fun onListingCountLoaded(listingCount: Int) {
        this.listingCount = listingCount
        // Only progress is cleared here; showContent stays false until updateScreenState is
        // called.
        mutableScreenState.value = screenState.value?.copy(progressVisible = false)
        events.value = Event.Success
    }

    private fun onListingCountFailed(throwable: Throwable) {
        // Resetting to null makes the next loadListingCountIfUnset call retry the request.
        this.listingCount = null
        mutableScreenState.value = screenState.value?.copy(progressVisible = false)
        events.value = Event.Failure
    }

    public override fun onCleared() {
        super.onCleared()
        getListingCountUseCase.dispose()
    }

    fun refreshListingCount(searchCriteria: SearchCriteriaModel) {
        if (!isEnabled) return
        loadListingCount(searchCriteria)
    }

    fun loadListingCountIfUnset(searchCriteria: SearchCriteriaModel) {
        // Example: after a successful load of 42, later calls do nothing. After a failure the
        // count is null, so the next call loads again.
        if (isEnabled && listingCount == null) {
            loadListingCount(searchCriteria)
        }
    }

    fun updateScreenState() {
        if (!isEnabled) return
        // Example: a stored count of 42 gives showContent true and progressVisible false. A null
        // count gives showContent false and progressVisible true.
        mutableScreenState.value = screenState.value?.copy(
            showContent = listingCount != null,
            progressVisible = listingCount == null
        )
    }

    fun trackSkipClick(page: OnboardingPage) {
        viewModelScope.launch {
            firstVisitTrackingUseCase.trackSkipClick(page)
        }
    }

    data class ScreenState(val showContent: Boolean, val progressVisible: Boolean)

    sealed class Event {
        object Success : Event()
        object Failure : Event()
    }
}

/*
 * Drives the empty state of an alert list: it holds LiveData texts and a visibility flag for a
 * suggestion card, plus a ViewState that the screen observes through viewState. loadSuggestions
 * runs the top-recent-search use case only when ALERT_LIST_SUGGESTION is enabled. A successful
 * result fills the texts from the returned recent search and hands AvailableRecentSearch with the
 * pair's first Int to viewStateSource; a failed one restores the default details text and hides
 * the card. checkGooglePlayServices wraps the caller's two callbacks in handler objects before
 * running the availability check. onCleared disposes both use cases.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import background.FeatureResolver
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.base.domain.interactor.extension.execute
import com.stepstone.base.domain.model.RecentSearchModel
import com.stepstone.feature.alerts.AlertsIdRes
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase

import app.experiments.FeatureFlag
import common.result.model.UseCaseResult

import toothpick.InjectConstructor

@InjectConstructor
class CandidateEmptyAlertListViewModel(
        private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
        private val getTopRecentSearchWithWhatOrWhereUseCase: GetTopRecentSearchWithWhatOrWhereUseCase,
        private val featureResolver: FeatureResolver,
        private val resourcesRepository: SCResourcesRepository) : ViewModel() {

    private val viewStateSource: MutableLiveData<ViewState> = MutableLiveData(ViewState.Idle)
    /**
     * The lazy delegate returns the same viewStateSource instance, so viewState and the private
     * source are always one object.
     */
    private val lazyViewState by lazy { viewStateSource }

    /**
     * The getter is typed as LiveData, so outside code gets no setter without a cast.
     */
    val viewState: LiveData<ViewState> get() = lazyViewState

    /**
     * The three texts start from resource strings at construction, so the defaults are in place
     * before any suggestion loads or if loading is never started.
     */
    val locationsText: MutableLiveData<String> = MutableLiveData(resourcesRepository.getString(searchAllLocationsRes))
    val jobsText: MutableLiveData<String> = MutableLiveData(resourcesRepository.getString(searchAllJobsRes))
    val detailsText: MutableLiveData<String> = MutableLiveData(resourcesRepository.getString(emptyStateDetailsRes))
    /**
     * The card stays hidden until a successful suggestion result.
     */
    val visibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /**
     * Disposing both use cases here ties their pending work to this ViewModel's lifetime.
     */
    override fun onCleared() {
        super.onCleared()
        checkIfGooglePlayServicesIsAvailableUseCase.dispose()
        getTopRecentSearchWithWhatOrWhereUseCase.dispose()
    }

    fun loadSuggestions() {
        // With the flag off, the use case never runs, so the texts and visibility keep their
        // construction-time defaults.
        if (featureResolver.isEnabled(FeatureFlag.ALERT_LIST_SUGGESTION)) {
            execute(getTopRecentSearchWithWhatOrWhereUseCase,
                    onResult = ::handleSuggestionResult)
        } else {
            viewStateSource.a(ViewState.Idle)
        }
    }

    fun checkGooglePlayServices(onSuccess: () -> Unit, onGoogleApiError: () -> Unit) {
        // The Boolean the check returns is not inspected: OnSuccessHandler calls onSuccess for
        // either value, and onGoogleApiError is reached only through the error path.
        execute(checkIfGooglePlayServicesIsAvailableUseCase,
                onResult = OnSuccessHandler(onSuccess),
                onError = OnErrorHandler(onGoogleApiError))
    }

    private fun handleSuggestionResult(response: UseCaseResult<Pair<Int, RecentSearchModel>>) {
        val result = response.data
        // On success, the pair's second value feeds the card texts and its first value becomes the
        // criteria id carried by the view state.
        if (response.isSuccess) {
            showRecommendation(result.second)
            viewStateSource.a(ViewState.AvailableRecentSearch(result.first))
        } else {
            // Only detailsText and visibility are reset; jobsText and locationsText keep whatever
            // an earlier success set, but the card is hidden.
            resetToDefault()
            viewStateSource.a(ViewState.Idle)
        }
    }

    private fun resetToDefault() {
        detailsText.b(resourcesRepository.getString(emptyStateDetailsRes))
        visibility.b(View.GONE)
    }

    private fun showRecommendation(recentSearch: RecentSearchModel) {
        detailsText.b(resourcesRepository.getString(AlertsIdRes.recommended_alert_copy_emptystate))
        // Example: what.text "Android" with where "" gives jobsText "Android" and locationsText
        // the search-all-locations string.
        jobsText.b(resolveText(recentSearch.what.text, searchAllJobsRes))
        locationsText.b(resolveText(recentSearch.where, searchAllLocationsRes))
        visibility.b(View.VISIBLE)
    }

    // Falls back to the given string resource when the text is empty
    private fun resolveText(text: String, id: Int): String {
        // Only an exactly empty string falls back; a string of spaces such as " " is returned
        // unchanged.
        if (text.isEmpty()) {
            return resourcesRepository.getString(id)
        } else {
            return text
        }
    }

    /**
     * Idle covers the disabled flag, a failed load and the start state; AvailableRecentSearch is
     * set only after a successful suggestion.
     */
    sealed class ViewState {
        object Idle : ViewState()
        data class AvailableRecentSearch(val criteriaId: Int) : ViewState()
    }

    /**
     * These ids serve both as the initial texts and as the fallbacks in resolveText and
     * resetToDefault.
     */
    companion object {
        private val emptyStateDetailsRes: Int = AlertsIdRes.alerts_list_empty_state_details
        private val searchAllLocationsRes: Int = AlertsIdRes.search_all_locations
        private val searchAllJobsRes: Int = AlertsIdRes.search_all_jobs
    }
}

/*
 * Exposes the empty alert list screen as LiveData: a title, job and location texts, a details
 * visibility flag and a ViewState. loadTopRecentSearch runs a use case, and handleResult turns its
 * optional result into one of two layouts. A present result gives the recommended layout, showing
 * the recent search and carrying its criteria id in AvailableRecentSearch. An absent result gives
 * the plain empty layout with Idle. checkPlayServices only relays a separate availability check to
 * the caller's callbacks, and onCleared disposes both use cases.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.base.domain.model.RecentSearchModel
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase
import optional.OptionalValue
import app.labels.StringResources
import toothpick.InjectConstructor
import usecase.execute
import usecase.executeWithError

@InjectConstructor
class EmptyAlertListViewModel(
    private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val getTopRecentSearchWithWhatOrWhereUseCase: GetTopRecentSearchWithWhatOrWhereUseCase,
    private val resourcesRepository: SCResourcesRepository
) : ViewModel() {

    //region state management
    sealed class ViewState {
        object Idle : ViewState()
        /**
         * Carries the criteria id of the recent search being recommended.
         */
        data class AvailableRecentSearch(val criteriaId: Int) : ViewState()
    }

    /**
     * Lazy because state is declared below it; a plain initializer would run first and read a
     * field that is still null.
     */
    private val stateLiveData: LiveData<ViewState> by lazy { state }
    private val state = MutableLiveData<ViewState>(ViewState.Idle)
    // endregion

    //region screen state
    private val titleText = MutableLiveData(resourcesRepository.getString(EMPTY_DETAILS_RES))
    private val jobsText = MutableLiveData(resourcesRepository.getString(ALL_JOBS_RES))
    private val locationsText = MutableLiveData(resourcesRepository.getString(ALL_LOCATIONS_RES))
    private val detailsVisibility = MutableLiveData(View.GONE)
    //endregion

    private fun showEmptyState() {
        titleText.value = resourcesRepository.getString(StringResources.alerts_list_empty_state_details)
        detailsVisibility.value = View.GONE
    }

    private fun showRecommendedState(recentSearch: RecentSearchModel) {
        titleText.value = resourcesRepository.getString(StringResources.recommended_alert_copy_emptystate)
        // Empty fields fall back to the generic texts: an empty location shows the all-locations
        // string, while a non-empty one such as a city name is shown as is.
        jobsText.value = valueOrDefault(recentSearch.what().label(), ALL_JOBS_RES)
        locationsText.value = valueOrDefault(recentSearch.location(), ALL_LOCATIONS_RES)
        detailsVisibility.value = View.VISIBLE
    }

    // The pair holds the criteria id and the recent search it belongs to
    private fun handleResult(result: OptionalValue<Pair<Int, RecentSearchModel>>) {
        val searchResult = result.value()
        if (result.isPresent()) {
            // The texts are set synchronously with setValue, which must run on the main thread.
            // The state goes through postValue and reaches observers later, after the texts are
            // already in place.
            showRecommendedState(searchResult.second)
            state.postValue(ViewState.AvailableRecentSearch(searchResult.first))
        } else {
            showEmptyState()
            state.postValue(ViewState.Idle)
        }
    }

    /**
     * Only the empty string triggers the fallback; a string of spaces is returned unchanged.
     */
    private fun valueOrDefault(searchValue: String, @StringRes defaultValue: Int): String {
        return if (searchValue.isEmpty()) resourcesRepository.getString(defaultValue) else searchValue
    }

    /**
     * These getters hand out the mutable holders themselves, unlike the state, which is exposed
     * only as read-only LiveData.
     */
    fun getTitleLiveData() = titleText
    fun getStateLiveData(): LiveData<ViewState> = stateLiveData
    fun getDetailsVisibilityLiveData() = detailsVisibility
    fun getJobsLiveData() = jobsText
    fun getLocationsLiveData() = locationsText

    /**
     * Only a completion callback is passed, so the screen changes through handleResult alone.
     */
    fun loadTopRecentSearch() {
        getTopRecentSearchWithWhatOrWhereUseCase
            .execute(onComplete = { result -> handleResult(result) })
    }

    fun checkPlayServices(
        onSuccess: () -> Unit,
        onGoogleApiError: () -> Unit
    ) {
        checkIfGooglePlayServicesIsAvailableUseCase
            .executeWithError(
                onSuccess = { onSuccess() },
                onError = { onGoogleApiError() })
    }

    /**
     * Releases both use cases when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        checkIfGooglePlayServicesIsAvailableUseCase.dispose()
        getTopRecentSearchWithWhatOrWhereUseCase.dispose()
    }

    companion object {
        private val EMPTY_DETAILS_RES = StringResources.alerts_list_empty_state_details
        private val ALL_LOCATIONS_RES = StringResources.search_all_locations
        private val ALL_JOBS_RES = StringResources.search_all_jobs
    }
}

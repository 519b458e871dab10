/*
 * Loads a saved alert and turns its stored search into search criteria that the screen observes
 * through a read-only state flow. Results reach that flow only through the inner AlertCallback,
 * which moves the state from Idle to Loaded or Error. One-shot navigation goes out as ScreenAction
 * intents on a single-event live data. Clearing the view model disposes both use cases held by the
 * alert loader.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.domain.interactor.ResultListTrackingUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.feature.alerts.domain.interactor.AlertLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import listing.ListingScreenIntentFactory
import livedata.SingleLiveEvent
import observer.SingleResultObserver
import search.SearchCriteria

internal class HarmonisedResultListFromAlertViewModel @Inject constructor(
    private val alertLoader: AlertLoader,
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase,
    private val resultListTrackingUseCase: ResultListTrackingUseCase,
    private val listingScreenIntentFactory: ListingScreenIntentFactory
) : ViewModel() {
    private var alertId: String? = null
    private var entryPoint: SCSearchResultsScreenEntryPoint.Alerts? = null

    /**
     * Starts as Idle; each callback result replaces the value, so a later error overwrites an
     * earlier Loaded state.
     */
    private val state = MutableStateFlow<ViewState>(ViewState.Idle)
    val uiState = state.asStateFlow()

    private val screenActionsChannel = SingleLiveEvent<ScreenAction>()
    val screenActions = screenActionsChannel

    override fun onCleared() {
        alertLoader.alertUseCase.dispose()
        alertLoader.searchUseCase.dispose()
    }

    sealed class ViewState {
        object Error : ViewState()
        data class Loaded(val searchCriteria: SearchCriteria) : ViewState()
        object Idle : ViewState()
    }

    inner class AlertCallback : SingleResultObserver<SCAlertModel>() {
        override fun onError(exception: Throwable) {
            vk0.a_2.a.f(exception, "Could not load alert")
            state.value = ViewState.Error
        }

        override fun onSuccess(result: SCAlertModel) {
            val search = result.search
            // Only the keyword text, location, radius and age of the alert's search are copied
            // into the criteria, in that order.
            state.value = ViewState.Loaded(
                SearchCriteria(search.keyword.text, search.location, search.radius, search.age)
            )
        }
    }

    data class ScreenAction(val intent: Intent)
}

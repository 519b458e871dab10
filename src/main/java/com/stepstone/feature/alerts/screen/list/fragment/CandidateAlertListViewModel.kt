/*
 * Backs the alert list screen: it loads the user's alerts, maps them to list items and publishes
 * the result as one stream of view events. It also reloads whenever the alert-updated use case
 * emits. Other methods act on one alert (deletion, a preparation check before editing), or gate
 * alert creation by checking Play services first and the alert limit second, answering through the
 * caller's callbacks.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.data.preferences.AlertSettingsProvider
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.base.domain.interactor.extensions.executeObservable
import com.stepstone.base.domain.interactor.extensions.executeSingle
import com.stepstone.base.domain.interactor.extensions.executeSingleWithError
import com.stepstone.base.util.rx.CompletableCallbackObserver
import com.stepstone.feature.alerts.analytics.tracking.AlertEventTracking
import com.stepstone.feature.alerts.analytics.tracking.AlertModificationPolicy
import com.stepstone.feature.alerts.domain.interactor.AlertQueryInteractor
import com.stepstone.feature.alerts.domain.interactor.DeleteAlertUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase
import com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase
import com.stepstone.feature.alerts.domain.model.AlertDomainModel
import com.stepstone.feature.alerts.presentation.model.AlertListItemModel
import com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper
import toothpick.InjectConstructor

@InjectConstructor
class CandidateAlertListViewModel(
    private val preferencesRepository: AlertSettingsProvider,
    private val alertEventTracking: AlertEventTracking,
    private val alertPageViewTracking: AlertModificationPolicy,
    private val getAlertSettingsAvailableUseCase: AlertQueryInteractor,
    private val getAlertListUseCase: GetAlertListUseCase,
    private val isAlertPreparedForModificationsUseCase: IsAlertPreparedForModificationsUseCase,
    private val alertUpdatedUseCase: OnAlertUpdatedUseCase,
    private val alertPresentationLayerMapper: AlertPresentationLayerMapper,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
) : ViewModel() {

    /**
     * These are the events the screen reads. The starting value is IdleEvent, an empty result
     * posts RefreshEvent, and a non-empty one posts OpenResultsEvent.
     */
    sealed class ViewEvent {
        object IdleEvent : ViewEvent()

        data class OpenResultsEvent(val items: List<AlertListItemModel>) : ViewEvent() {
            /**
             * Replaces the generated data class text, so the event logs as Data(items=...) rather
             * than under its class name.
             */
            override fun toString() = "Data(items=$items)"
        }

        object RefreshEvent : ViewEvent()
    }

    private val viewEventLiveData = MutableLiveData<ViewEvent>(ViewEvent.IdleEvent)
    /**
     * Hands out the same instance as viewEventLiveData, typed read-only so that only this class
     * posts events.
     */
    val viewEvents: LiveData<ViewEvent> by lazy { viewEventLiveData }

    init {
        // Each emission of the update use case reloads the whole list, which keeps it in step with
        // alert changes.
        alertUpdatedUseCase.executeObservable(onNext = { loadAlerts() })
    }

    fun loadAlerts() {
        getAlertListUseCase.executeSingle {
            showAlerts(it)
        }
    }

    fun ensureAlertPrepared(alertId: String, nextAction: () -> Unit) {
        // When the check yields false, nothing is called, so the caller gets no signal that it was
        // refused.
        isAlertPreparedForModificationsUseCase.from(alertId) { canBePreparedForModification ->
            if (canBePreparedForModification) {
                nextAction()
            }
        }
    }

    fun deleteAlert(alertId: String) {
        // The deleted flag is set and the event tracked before deletion starts, and nothing here
        // reverts them if deletion fails. This method does not reload the list itself.
        preferencesRepository.setAlertDeleted(true)
        alertEventTracking.trackAlertDeleted()
        deleteAlertUseCase.executeWith(CompletableCallbackObserver(), alertId)
    }

    fun isAlertSettingsAvailable(): Boolean =
        getAlertSettingsAvailableUseCase.execute()

    fun trackPageView(pageName: String) {
        alertPageViewTracking.trackScreen(pageName)
    }

    fun checkGooglePlayServices(
        onSuccess: () -> Unit,
        onGoogleApiError: () -> Unit,
        onAlertLimitError: () -> Unit,
    ) {
        // Runs the two checks in sequence. A Play services error calls onGoogleApiError and skips
        // the limit check, while success moves on to checkAlertLimit.
        checkIfGooglePlayServicesIsAvailableUseCase.executeSingleWithError(
            onSuccess = { checkAlertLimit(onSuccess, onAlertLimitError) },
            onError = { onGoogleApiError() },
        )
    }

    private fun checkAlertLimit(onSuccess: () -> Unit, onAlertLimitError: () -> Unit) {
        checkIfAlertLimitReachedUseCase.executeSingle { isReached ->
            if (isReached) {
                onAlertLimitError()
            } else {
                onSuccess()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the two use cases whose callbacks lead to loadAlerts, so no reload posts to the
        // LiveData after the model is cleared.
        getAlertListUseCase.dispose()
        alertUpdatedUseCase.dispose()
    }

    /**
     * Drops every entry that is not AlertDomainModel.Alert and maps the wrapped alert. For
     * example, three entries of which one is an Alert yield one item.
     */
    private fun mapToPresentation(list: List<AlertDomainModel>) =
        list.filterIsInstance<AlertDomainModel.Alert>()
            .map { alertPresentationLayerMapper.toPresentationModel(it.alert) }

    /**
     * Emptiness is tested before filtering, so a non-empty list with no Alert entries posts
     * OpenResultsEvent with zero items, not RefreshEvent. postValue may be called off the main
     * thread.
     */
    private fun showAlerts(list: List<AlertDomainModel>) = if (list.isEmpty()) {
        viewEventLiveData.postValue(ViewEvent.RefreshEvent)
    } else {
        viewEventLiveData.postValue(ViewEvent.OpenResultsEvent(mapToPresentation(list)))
    }
}

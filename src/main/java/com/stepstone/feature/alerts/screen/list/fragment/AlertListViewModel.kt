/*
 * Holds the alert list screen's state as LiveData and passes user actions to injected use cases
 * and data sources. Loading maps the fetched id list to presentation alerts and publishes Data, or
 * Empty for an empty result; each event from the alert-updated observable subscribed in init
 * triggers a full reload. Email deletion removes the alert from the current Data before calling
 * its data source, while push deletion only calls its data source. Creation checks run Play
 * Services availability first and the alert-limit check only after it succeeds.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase
import com.stepstone.feature.alerts.domain.interactor.FindIndexOfFirstDifferenceUseCase
import com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase
import com.stepstone.feature.alerts.domain.interactor.IsAlertPreparedForModificationsUseCase
import com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase
import com.stepstone.feature.alerts.presentation.model.AlertPresentationLayerMapper

import alertusecase.AlertSettingsStore
import alertusecase.EmailAlertLocalDataSource
import alertusecase.PushAlertRemoteDataSource

import alertdomain.EmailAlertIds
import observer.AlertTrackingEvent
import usecase.executeObservable
import usecase.executeWithResult
import usecase.executeWithResultOrError
import alerttracking.AlertViewModelDependencies

import alertmodel.Alert
import alertmodel.EmailAlert
import alertmodel.PushAlert

import alertlist.removeAlert
import extension.exhaustive

import toothpick.InjectConstructor

@InjectConstructor
internal class AlertListViewModel(
    private val alertPageViewTracking: AlertViewModelDependencies,
    private val alertSettingsStore: AlertSettingsStore,
    private val getAlertListUseCase: GetAlertListUseCase,
    private val isAlertPreparedForModificationsUseCase: IsAlertPreparedForModificationsUseCase,
    private val alertUpdatedUseCase: OnAlertUpdatedUseCase,
    private val alertPresentationLayerMapper: AlertPresentationLayerMapper,
    private val deletePushAlertUseCase: PushAlertRemoteDataSource,
    private val checkIfGooglePlayServicesIsAvailableUseCase: CheckIfGooglePlayServicesIsAvailableUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val deleteEmailAlertUseCase: EmailAlertLocalDataSource,
    private val findIndexOfFirstDifferenceUseCase: FindIndexOfFirstDifferenceUseCase<Alert>
) : ViewModel() {

    /**
     * Idle is the value before any load finishes, Data carries the mapped alerts, and Empty is
     * what an empty result ends on.
     */
    sealed class ViewState {
        data class Data(val items: List<Alert>) : ViewState()
        object Idle : ViewState()
        object Empty : ViewState()
    }

    /**
     * Starting at Idle means an observer gets a value on subscribe even before the first load
     * completes.
     */
    private val _state = MutableLiveData<ViewState>(ViewState.Idle)
    /**
     * Returns the same instance as _state; getStateLiveData hands it out typed as read-only
     * LiveData.
     */
    private val stateLazy by lazy { _state }

    init {
        // This subscription stays open until onCleared disposes alertUpdatedUseCase.
        alertUpdatedUseCase.executeObservable(onNext = { loadAlerts() })
    }

    /**
     * Reached only from the Play Services success path, so onAlertLimitError and onSuccess are
     * mutually exclusive outcomes of one check.
     */
    private fun checkAlertLimit(onSuccess: () -> Unit, onAlertLimitError: () -> Unit) {
        checkIfAlertLimitReachedUseCase.executeWithResult { isAlertLimitReached ->
            if (isAlertLimitReached) onAlertLimitError() else onSuccess()
        }
    }

    private fun updateState(list: List<Alert>) {
        // An empty list always ends with Empty as the latest value, while a non-empty list goes
        // out as a single Data.
        if (list.isEmpty()) {
            // setValue applies both values at once on the main thread,
            // so observers get the empty Data before Empty.
            _state.value = ViewState.Data(items = emptyList())
            _state.value = ViewState.Empty
        } else {
            _state.value = ViewState.Data(items = list)
        }
    }

    /**
     * Acts only when the current state is Data; in Idle or Empty the call changes nothing.
     */
    private fun removeAlertFromState(alertId: String) {
        val currentState = _state.value
        if (currentState is ViewState.Data) {
            // Removing the last alert, e.g. from Data([A]) removing A, gives an empty list, so
            // updateState ends the state on Empty.
            updateState(list = currentState.items.removeAlert(alertId))
        }
    }

    /**
     * Each id maps to exactly one Alert, so the output keeps the input's size and order.
     */
    private fun List<EmailAlertIds>.mapToPresentation(): List<Alert> =
        map {
            when (it) {
                is EmailAlertIds.SavedEmailAlert -> alertPresentationLayerMapper.mapEmailAlert(it.emailAlertId)
                is EmailAlertIds.RegisteredPushAlert -> alertPresentationLayerMapper.mapPushAlert(it.pushAlertId)
            }
        }

    /**
     * Read from the store on every access rather than cached.
     */
    val alertSettingsAvailable: Boolean
        get() = alertSettingsStore.execute()

    fun getStateLiveData(): LiveData<ViewState> = stateLazy

    fun deleteEmailAlert(alertId: String) {
        // The list updates before the deletion call, so the row disappears whether or not the data
        // source succeeds.
        removeAlertFromState(alertId)
        deleteEmailAlertUseCase.execute(AlertTrackingEvent(), alertId)
    }

    fun deletePushAlert(alertId: String) {
        // The state is not touched here, so the row stays until a later load replaces the list.
        deletePushAlertUseCase.execute(AlertTrackingEvent(), alertId)
    }

    fun loadAlerts() {
        getAlertListUseCase.executeWithResult { updateState(it.mapToPresentation()) }
    }

    fun checkPlayServicesAndAlertLimit(
        onSuccess: () -> Unit,
        onGoogleApiError: () -> Unit,
        onAlertLimitError: () -> Unit
    ) {
        // On error the alert-limit check is skipped and only onGoogleApiError runs.
        checkIfGooglePlayServicesIsAvailableUseCase.executeWithResultOrError(
            onSuccess = { checkAlertLimit(onSuccess, onAlertLimitError) },
            onError = { onGoogleApiError() }
        )
    }

    fun findFirstNewElement(
        previousList: List<Alert>,
        currentList: List<Alert>,
        onNewElementFound: (Int) -> Unit
    ) {
        val payLoad = Pair(previousList, currentList)
        // The use case returns the index directly, so the callback runs synchronously within this
        // call.
        val payloadPosition = findIndexOfFirstDifferenceUseCase.execute(payLoad)
        onNewElementFound.invoke(payloadPosition)
    }

    fun onAlertMenuClicked(
        alert: Alert,
        onPushMenuClickedAction: () -> Unit,
        onEmailMenuClickedAction: () -> Unit
    ) {
        // Email alerts run their action right away, while push alerts must first pass the
        // readiness check.
        when (alert) {
            is EmailAlert -> onEmailMenuClickedAction()
            is PushAlert -> checkPushAlert(
                alert.id,
                onPushMenuClickedAction
            )
        }.exhaustive
    }

    fun checkPushAlert(alertId: String, pushAction: () -> Unit) {
        // pushAction runs only when the use case reports true; false leads to no callback at all.
        isAlertPreparedForModificationsUseCase.execute(
            alertId = alertId,
            onSuccess = { preparedForModifications ->
                if (preparedForModifications) pushAction()
            }
        )
    }

    fun trackEvent(alertId: String) {
        alertPageViewTracking.trackPageView(alertId)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the alert-updated subscription opened in init along with any pending list load.
        getAlertListUseCase.dispose()
        alertUpdatedUseCase.dispose()
    }
}

/*
 * Keeps the push alert list's UI state in a StateFlow and sends one-off error message ids through
 * a SharedFlow. On creation it loads the latest search parameters and starts a user-initiated
 * refresh, each as its own coroutine in viewModelScope. Events go through handleEvent to refresh
 * or deleteAlert; success copies new data into the state, and failure emits the generic retry
 * error.
 */
package com.stepstone.search.alerts.listing.push.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.labels.StringResources
import app.screen.ScreenComponents
import com.stepstone.search.alerts.listing.common.usecase.NotificationsUseCase
import com.stepstone.search.alerts.listing.push.usecase.PushNotificationsUseCase
import javax.inject.Inject
import zenbevex.NotificationsUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mappers.mapToAlertItems

class PushNotificationsViewModel @Inject constructor(
    private val pushNotificationsUseCase: PushNotificationsUseCase,
    private val notificationsUseCase: NotificationsUseCase,
    private val dispatchers: ScreenComponents,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        NotificationsUiState(isLoading = true),
    )
    val state: StateFlow<NotificationsUiState> = mutableState

    /**
     * With the default replay of zero, an error emitted while nothing collects errors is dropped.
     */
    private val mutableErrors = MutableSharedFlow<Int>()
    val errors = mutableErrors.asSharedFlow()

    /**
     * Both coroutines run independently, so search parameters and alerts may arrive in either
     * order; update merges each into the current state.
     */
    init {
        viewModelScope.launch(dispatchers.primaryAction) {
            val lastSearchParams = notificationsUseCase.getLatestSearchParameters()
            mutableState.update { it.copy(lastSearchParameters = lastSearchParams) }
        }
        refresh(true)
    }

    fun handleEvent(event: PushNotificationsEvent) = when (event) {
        is PushNotificationsEvent.Refresh -> refresh(event.isUserInitiated)
        is PushNotificationsEvent.DeleteAlert -> deleteAlert(event.id)
    }

    private fun deleteAlert(id: String) {
        val state = state.value
        // A delete is ignored while isLoading is true, including during the initial load.
        if (state.isLoading) return
        viewModelScope.launch(dispatchers.primaryAction) {
            pushNotificationsUseCase.deletePushNotification(id)
                .onSuccess {
                    // Only the deleted alert is removed locally and nothing is refetched; for
                    // example, alerts a, b, c become a, c after deleting b.
                    mutableState.update {
                        it.copy(alerts = it.alerts.filter { alert -> alert.id != id })
                    }
                }
                .onFailure {
                    mutableErrors.emit(StringResources.generic_error_retry_something_went_wrong)
                }
        }
    }

    private fun refresh(userInitiated: Boolean) {
        viewModelScope.launch(dispatchers.primaryAction) {

            // A background refresh over a non-empty list keeps the old alerts visible without
            // setting isLoading.
            if (userInitiated || state.value.alerts.isEmpty()) {
                mutableState.update { it.copy(isLoading = true) }
            }
            pushNotificationsUseCase.getPushNotifications()
                .onSuccess { notifications ->
                    val alerts = mapToAlertItems(notifications)
                    mutableState.update { it.copy(isLoading = false, alerts = alerts) }
                }
                .onFailure {
                    // The previous alerts stay in place; only isLoading is cleared after the error
                    // is emitted.
                    mutableErrors.emit(StringResources.generic_error_retry_something_went_wrong)
                    mutableState.update { it.copy(isLoading = false) }
                }
        }
    }
}
